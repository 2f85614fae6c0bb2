/*
 * Where the server places a phone number: province, city, company, area code and zip.
 */
package com.garrilix.common.model.walk

class ToolPhoneNumLocationModel {
    class Result {
        var phoneRs: PhoneRs? = null

        class PhoneRs {
            var province: String? = null
            var city: String? = null
            var company: String? = null
            var areacode: String? = null
            var zip: String? = null
        }
    }
}
