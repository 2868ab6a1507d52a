package com.meltatra.atta.Data.model

import o.lP

class FaqModel {
    /**
     * Both fields start empty; each annotation name matches its field name.
     */
    @lP(IconCompatParcelizer = "result")
    var result = ""

    @lP(IconCompatParcelizer = "content")
    var content = ""
}
