/*
 * Pairs a session id with its welcome content, both empty by default.
 */
package com.meltatra.atta.Data.model

class WelcomeModel{
    var sessionId : String = ""
    var content : WelcomeContentModel = WelcomeContentModel()
}
