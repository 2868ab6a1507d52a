/*
 * Holds a session reply; Gson reads the JSON key content into id.
 */
package com.meltatra.atta.Data.model.response

import com.google.gson.annotations.SerializedName

class SessionResponseModel {
    @SerializedName("result")
    var result = ""
    @SerializedName("content")
    var id = ""
}
