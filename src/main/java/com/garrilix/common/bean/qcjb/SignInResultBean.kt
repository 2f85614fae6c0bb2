package com.garrilix.common.bean.qcjb

class SignInResultBean {
    /** A day signed in, with its reward. */
    class Result {
        var gold: String? = null
    }
}
