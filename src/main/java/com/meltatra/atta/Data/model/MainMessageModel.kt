/*
 * Holds a main message's header and sub-header text, both empty by default.
 */
package com.meltatra.atta.Data.model

class MainMessageModel {
    var header = ""
    var sub_header = ""
}
