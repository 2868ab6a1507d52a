package com.meltatra.atta.Data.model.response

import com.meltatra.atta.Data.model.MainMessageModel

import o.lP

class ErrorResponseModel {
    @lP(IconCompatParcelizer = "remaining_retries")
    var remainingRetries: Int = 0

    @lP(IconCompatParcelizer = "result")
    var result: String = ""

    @lP(IconCompatParcelizer = "error_code")
    var errorCode: String = ""

    @lP(IconCompatParcelizer = "main_message")
    var mainMessage: MainMessageModel = MainMessageModel()

    @lP(IconCompatParcelizer = "additional_message")
    var additionalMessage: String = ""
}
