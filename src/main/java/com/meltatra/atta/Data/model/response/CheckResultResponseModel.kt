package com.meltatra.atta.Data.model.response

/**
 * Pairs a result string with an ActivityResponseModel content, both defaulting to empty values.
 */
class CheckResultResponseModel {
    var content: ActivityResponseModel = ActivityResponseModel()
    var result: String = ""
}
