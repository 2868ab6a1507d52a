package com.meltatra.atta.Data.model.response

import com.meltatra.atta.Data.model.ConsentContentModel

/**
 * Pairs a result string with a ConsentContentModel content, both defaulting to empty values.
 */
class ConsentResponseModel {
    var result: String = ""
    var content: ConsentContentModel = ConsentContentModel()
}
