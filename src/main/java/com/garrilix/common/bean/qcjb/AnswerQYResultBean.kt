package com.garrilix.common.bean.qcjb

class AnswerQYResultBean {
    /** The challenge result to show: bm_cg_status 2 failed, 5 passed. */
    class Result {
        var bm_cg_status: Int? = null
    }
}
