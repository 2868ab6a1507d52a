package com.meltatra.atta.Data.model.body

import com.meltatra.atta.Data.model.ActivityModel
import com.meltatra.atta.Data.model.DeviceInfoModel

import o.JsonName

/**
 * Every field has a default, so a no-argument instance is complete: both version numbers start at
 * 0.0 and the strings start empty.
 */
class ActivityBodyModel {

    @JsonName("app_tos_version")
    var appTosVersion : Double = 0.0

    @JsonName("mobile_id_tos_version")
    var mobileIdTosVersion : Double = 0.0

    @JsonName("activity")
    var activity : ActivityModel = ActivityModel()

    @JsonName("selfie_data")
    var selfieData : String = ""

    @JsonName("mobile_number")
    var mobileNumber : String = ""

    @JsonName("device_info")
    var deviceInfo : DeviceInfoModel = DeviceInfoModel()
}
