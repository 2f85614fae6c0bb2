package com.garrilix.common.bean.qcjb

class GameTaskResultBean {
    /** A claimed task's reward in yuan. */
    class Result {
        var red: String? = null
    }
}
