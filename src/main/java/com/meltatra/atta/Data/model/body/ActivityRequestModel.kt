/*
 * Describes one activity: its id, display text, selfie and consent flags and input list; with no
 * @SerializedName, Gson would use these camelCase names as keys.
 */
package com.meltatra.atta.Data.model.body

import com.meltatra.atta.Data.model.DescriptionModel
import com.meltatra.atta.Data.model.InputModel

import java.util.ArrayList

class ActivityRequestModel {
    var id: String = ""
    var requireSelfie: Boolean = false
    var requireMobileIdConsent: Boolean = false
    var displayName: String = ""
    var description: DescriptionModel = DescriptionModel()
    var inputs: ArrayList<InputModel> = arrayListOf()
}
