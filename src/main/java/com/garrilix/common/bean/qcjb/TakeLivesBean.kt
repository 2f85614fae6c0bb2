package com.garrilix.common.bean.qcjb

class TakeLivesBean {
    /** Lives after a free claim. */
    class Result {
        var lives: Int? = null
    }
}
