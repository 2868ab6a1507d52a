/*
 * Plain holder for a header and body text pair, both empty by default.
 */
package com.meltatra.atta.Data.model

class AdditionInfoModel {
    var header = ""
    var body = ""
}
