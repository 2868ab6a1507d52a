/*
 * Describes a next action: its type, data, deep and store links, timeout and extra info list.
 */
package com.meltatra.atta.Data.model

class NextActionModel {
    var type = ""
    var data = ""
    var androidDeepLink = ""
    var androidStoreLink = ""
    var timeout = 0
    var additionInfo = ArrayList<AdditionInfoModel>()
}
