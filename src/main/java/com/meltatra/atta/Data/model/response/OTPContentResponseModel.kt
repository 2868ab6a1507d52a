/*
 * Holds the body of an OTP reply: retries left, reference code, messages and timeout, each
 * starting empty or zero.
 */
package com.meltatra.atta.Data.model.response

import com.meltatra.atta.Data.model.MainMessageModel

class OTPContentResponseModel{
    var remainingRetries = 0
    var result = ""
    var refCode = ""
    var errorCode = ""
    var message = ""
    var mainMessage = MainMessageModel()
    var additionMessage = ""
    var otpTimeoutInSeconds = 0
}
