package com.meltatra.atta.Data.model.response

/**
 * Holds a header and a sub-header message string, both empty until set.
 */
class App2AppVerifyMainMessageModel {
    var headerMessage: String = ""
    var subHeaderMessage: String = ""
}
