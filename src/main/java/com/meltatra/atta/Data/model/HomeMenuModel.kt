/*
 * Holds one home menu entry: title, description, image as resource id or string, and suspension
 * text.
 */
package com.meltatra.atta.Data.model

class HomeMenuModel {
    var title = ""
    var desc = ""
    var resImg = 0
    var urlImag = ""
    var suspended = false
    var suspendMessageHeader = ""
    var suspendMessageSubHeader = ""
}
