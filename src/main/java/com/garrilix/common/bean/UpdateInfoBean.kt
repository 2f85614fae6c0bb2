package com.garrilix.common.bean

/** A newer version of the app: its version code and name and what changed. */
class UpdateInfoBean {
    var version: Int = 0
    var versionName: String? = null
    var content: String? = null
}
