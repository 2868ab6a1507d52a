/*
 * Header and body text holder; Gson also fills them from "question" and "answer" keys.
 */
package com.meltatra.atta.Data.model

import com.google.gson.annotations.SerializedName

class ContentModel {
    @SerializedName(value = "header", alternate = ["question"])
    var header = ""

    @SerializedName(value = "body", alternate = ["answer"])
    var body = ""
}
