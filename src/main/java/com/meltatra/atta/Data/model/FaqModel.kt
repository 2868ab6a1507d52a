/*
 * Holds result and content strings, mapped by Gson to JSON keys of the same names.
 */
package com.meltatra.atta.Data.model

import com.google.gson.annotations.SerializedName

class FaqModel {
    @SerializedName("result")
    var result = ""

    @SerializedName("content")
    var content = ""
}
