package com.meltatra.atta.Data.model.response

import com.meltatra.atta.Data.model.MainMessageModel

import com.google.gson.annotations.SerializedName

class ErrorResponseModel {
    @SerializedName("remaining_retries")
    var remainingRetries: Int = 0

    @SerializedName("result")
    var result: String = ""

    @SerializedName("error_code")
    var errorCode: String = ""

    @SerializedName("main_message")
    var mainMessage: MainMessageModel = MainMessageModel()

    @SerializedName("additional_message")
    var additionalMessage: String = ""
}
