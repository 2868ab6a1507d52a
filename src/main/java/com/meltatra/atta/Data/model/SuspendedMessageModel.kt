/*
 * Holds a suspended message's header and sub-header, both empty strings by default.
 */
package com.meltatra.atta.Data.model

class SuspendedMessageModel {
    var header = ""
    var subHeader = ""
}
