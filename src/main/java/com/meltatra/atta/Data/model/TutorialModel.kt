/*
 * Maps tutorial JSON keys onto fields through Gson and adds a local image resource id.
 */
package com.meltatra.atta.Data.model

import com.google.gson.annotations.SerializedName

class TutorialModel {
    @field:SerializedName("title")
    var title = ""

    @field:SerializedName("image_url")
    var urlImage = ""

    /**
     * With no SerializedName, Gson matches this field by its own name, resImage.
     */
    var resImage = 0

    @field:SerializedName("content_html")
    var content = ""
}
