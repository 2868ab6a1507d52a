/*
 * Plain holder for description text, body type and image reference, all empty by default.
 */
package com.meltatra.atta.Data.model

class DescriptionModel {
    var header = ""
    var bodyType = ""
    var bodyContent = ""
    var imageUri = ""
    var content = ""
}
