package com.meltatra.atta.Data.model.body

import o.JsonName

class VerifyApp2AppBodyModel {

    @JsonName("authorization_code")
    var authorizationCode: String = ""

    @JsonName("state")
    var state: String = ""

    @JsonName("res_code")
    var resCode: String = ""

    /**
     * These three fields are nullable but default to an empty string, so null and empty stay
     * distinct.
     */
    @JsonName("verification_result")
    var verificationResult: String? = ""

    @JsonName("error")
    var error: String? = ""

    @JsonName("error_desc")
    var errorDesc: String? = ""
}
