/*
 * Maps the snake_case fields of an app-to-app verification payload for Gson.
 */
package com.meltatra.atta.Data.model.body

import com.google.gson.annotations.SerializedName

class VerifyApp2AppBodyModel {

    @SerializedName("authorization_code")
    var authorizationCode: String = ""

    @SerializedName("state")
    var state: String = ""

    @SerializedName("res_code")
    var resCode: String = ""

    /**
     * These last three are nullable, so an explicit JSON null leaves null here, while an absent
     * key keeps the empty-string default.
     */
    @SerializedName("verification_result")
    var verificationResult: String? = ""

    @SerializedName("error")
    var error: String? = ""

    @SerializedName("error_desc")
    var errorDesc: String? = ""
}
