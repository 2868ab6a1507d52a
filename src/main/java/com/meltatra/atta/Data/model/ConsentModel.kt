/*
 * Plain holder for a consent: required flag, integer version, image reference and text.
 */
package com.meltatra.atta.Data.model

class ConsentModel {
    var require = false
    var version = 0
    var resImage = 0
    var urIImage = ""
    var content = ""
}
