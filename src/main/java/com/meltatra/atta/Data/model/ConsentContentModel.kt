/*
 * Wraps a single ConsentModel, which starts with its default values.
 */
package com.meltatra.atta.Data.model

class ConsentContentModel {
    var consentModel = ConsentModel()
}
