/*
 * Plain holder for one activity: text, description, inputs, suspension state, and consent and
 * selfie flags, all empty or false by default.
 */
package com.meltatra.atta.Data.model

class ActivityModel {
    var id = ""
    var displayName = ""
    var description = DescriptionModel()
    var iconUri = ""
    var requireMobileIdConsent = false
    var inputs = arrayListOf<InputModel>()
    var suspended = false
    var suspendedMessage = SuspendedMessageModel()
    var requireSelfie = false
    var output = ""
}
