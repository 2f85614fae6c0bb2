/*
 * The server's location for an IP address: country, province, city and isp.
 */
package com.garrilix.common.model.walk

class ToolIPAddressModel {
    class Result {
        var ipRs: IpRs? = null

        class IpRs {
            var country: String? = null
            var province: String? = null
            var city: String? = null
            var isp: String? = null
        }
    }
}
