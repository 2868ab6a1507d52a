package com.meltatra.atta.Data.model

import o.JsonKey

class TutorialModel {
    @field:JsonKey("title")
    var title = ""

    @field:JsonKey("image_url")
    var urlImage = ""

    var resImage = 0

    @field:JsonKey("content_html")
    var content = ""
}
