package com.garrilix.common.model.walk

class ToolLocalIPAddressModel {
    /** The address the server saw this device connect from. */
    class Result {
        var ip: String = ""
    }
}
