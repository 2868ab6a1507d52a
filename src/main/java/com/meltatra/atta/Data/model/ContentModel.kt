package com.meltatra.atta.Data.model

import o.lP

class ContentModel {
    /**
     * Each field lists an extra name: header also question, body also answer.
     */
    @lP(IconCompatParcelizer = "header", write = ["question"])
    var header = ""

    @lP(IconCompatParcelizer = "body", write = ["answer"])
    var body = ""
}
