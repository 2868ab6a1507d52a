package com.meltatra.atta.Data.model.response

/**
 * Holds a verify result string plus a nullable error code, main message, additional message and
 * retry count.
 */
class App2AppVerifyResponseModel {
    var result: String = ""
    var errorCode: String? = ""
    var mainMessage: App2AppVerifyMainMessageModel? = App2AppVerifyMainMessageModel()
    var additionalMessage: String? = ""
    var remainingRetries: Int? = 0
}
