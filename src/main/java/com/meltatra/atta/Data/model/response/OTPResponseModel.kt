/*
 * Wraps an OTP reply; Gson fills content and result from the named JSON keys.
 */
package com.meltatra.atta.Data.model.response

import com.google.gson.annotations.SerializedName

class OTPResponseModel {
    @SerializedName("content")
    var content = OTPContentResponseModel()
    @SerializedName("result")
    var result = ""
}
