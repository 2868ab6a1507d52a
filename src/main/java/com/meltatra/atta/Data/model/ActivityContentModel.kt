/*
 * Holds a session id and a list of sections, stored as JSON by HawkPreferences.
 */
package com.meltatra.atta.Data.model

class ActivityContentModel {
    var sessionId = ""
    var content = arrayListOf<SectionModel>()
}
