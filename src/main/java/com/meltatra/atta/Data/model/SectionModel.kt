/*
 * Groups a section's name and icon URI with one ActivityModel created per instance.
 */
package com.meltatra.atta.Data.model

class SectionModel{
    var sectionName = ""
    var sectionIconUri = ""
    var activities:ActivityModel =
        ActivityModel()
}
