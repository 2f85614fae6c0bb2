package com.garrilix.common.bean.qcjb

class YiDunVerifyErrorBean {
    /** A captcha token the server refused, and whether the captcha is used up. */
    class Result {
        var captcha_verify_out: Boolean? = null
        var captcha_verify_out_text: String? = null
    }
}
