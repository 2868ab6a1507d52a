/*
 * Bundles an ActivityRequestModel with the activity id, selfie, phone, citizen, terms-version,
 * device and refCode values; with no @SerializedName, Gson keys would follow these camelCase
 * names.
 */
package com.meltatra.atta.Data.model.body

import com.meltatra.atta.Data.model.DeviceInfoModel

class ActivityRequstBodyModel {
    var activity: ActivityRequestModel = ActivityRequestModel()
    var activityId: String = ""
    var selfieData: String = ""

    var mobileNumber: String = ""
    var citizenId: String = ""
    var appTosVersion: Double = 0.0
    var mobileIdTosVersion: Double = 0.0
    var deviceInfo: DeviceInfoModel = DeviceInfoModel()
    var refCode: String = ""
}
