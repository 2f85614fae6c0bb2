package com.garrilix.common.bean.walk

/** WeChat sign-in finished with [code], started from [position]. */
class BindWXEvent(val code: String?, val position: String?)
