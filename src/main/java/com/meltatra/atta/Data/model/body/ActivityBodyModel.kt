/*
 * Holds an activity submission's terms versions, nested activity, selfie, mobile number and device
 * info, which Gson names by each @SerializedName snake_case key.
 */
package com.meltatra.atta.Data.model.body

import com.meltatra.atta.Data.model.ActivityModel
import com.meltatra.atta.Data.model.DeviceInfoModel

import com.google.gson.annotations.SerializedName

class ActivityBodyModel {

    /**
     * Defaults are non-null, so each field is serialized even when never set.
     */
    @SerializedName("app_tos_version")
    var appTosVersion : Double = 0.0

    @SerializedName("mobile_id_tos_version")
    var mobileIdTosVersion : Double = 0.0

    @SerializedName("activity")
    var activity : ActivityModel = ActivityModel()

    @SerializedName("selfie_data")
    var selfieData : String = ""

    @SerializedName("mobile_number")
    var mobileNumber : String = ""

    @SerializedName("device_info")
    var deviceInfo : DeviceInfoModel = DeviceInfoModel()
}
