package com.garrilix.common.bean.qcjb

class YiDunVerifyBean {
    /** The server's check of a captcha token. */
    class Result {
        var result: Boolean? = null
    }
}
