/*
 * Plain holder for device brand, model, OS, version, IP address and uuid strings.
 */
package com.meltatra.atta.Data.model

class DeviceInfoModel {
    var brand = ""
    var model = ""
    var os = ""
    var version = ""
    var ipAddress = ""
    var uuid = ""
}
