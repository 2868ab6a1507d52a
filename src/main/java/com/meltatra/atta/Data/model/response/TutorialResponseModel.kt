/*
 * Holds a tutorial reply: a result string plus the TutorialModel list under key content, empty by
 * default.
 */
package com.meltatra.atta.Data.model.response

import com.google.gson.annotations.SerializedName
import com.meltatra.atta.Data.model.TutorialModel
import java.util.ArrayList

class TutorialResponseModel {
    @SerializedName("result")
    var result = ""
    @SerializedName("content")
    var content = ArrayList<TutorialModel>()
}
