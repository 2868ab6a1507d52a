/*
 * Holds terms-of-service data: whether acceptance is required, a numeric version and content.
 */
package com.meltatra.atta.Data.model

class TosModel {
    var require = false
    var version = 0.0
    var content = ""
}
