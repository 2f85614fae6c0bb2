package com.garrilix.common.bean.qcjb

class AlipayAuthBean {
    /** The Alipay sign-in request to hand to the Alipay app. */
    class Result {
        var auth_str: String? = null
    }
}
