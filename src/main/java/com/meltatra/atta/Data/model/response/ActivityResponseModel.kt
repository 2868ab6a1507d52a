/*
 * Holds one activity response as mutable properties; every field starts with a non-null default
 * (zero, an empty string or a new nested model), so a fresh instance can be read before anything
 * is filled in.
 */
package com.meltatra.atta.Data.model.response

import com.meltatra.atta.Data.model.MainMessageModel
import com.meltatra.atta.Data.model.NextActionModel

class ActivityResponseModel {
    var timeout: Int = 0
    var result: String = ""
    var imageUrl: String = ""
    var message: String = ""
    /**
     * Each instance gets its own new MainMessageModel, and nextAction below likewise gets its own
     * NextActionModel, so editing one instance's nested model never changes another's.
     */
    var mainMessage: MainMessageModel = MainMessageModel()
    var additionMessage: String = ""
    var activitySectionName: String = ""
    var activityName: String = ""
    var nextStep: String = ""
    var nextAction: NextActionModel = NextActionModel()
    var qrCodeContent: String = ""
    var appToAppButtonText: String = ""
    var infoHtmlMessage: String = ""
    var additionHtmlMessage: String = ""
    var androidDeepLink: String = ""
    var androidStoreLink: String = ""
}
