/*
 * Converts an integer runtime property model into an AssignedPropertyValue that holds its name,
 * component id and value.
 */
package com.spotify.remoteconfig.client.model

import com.spotify.remoteconfig.client.model.resolve.AssignedPropertyValue
import com.spotify.remoteconfig.runtime.model.IntegerPropertyModel
import com.spotify.remoteconfig.runtime.model.PropertyModel

class IntegerPropertyModelParser(private val model: PropertyModel) : PropertyModelParser {
    override fun parse(): AssignedPropertyValue? {
        // Returns null for non-INTEGER models, so the cast to IntegerPropertyModel below happens
        // only when the type matches.
        if (model.type() != PropertyModel.PropertyModelType.INTEGER) {
            return null
        }
        val castedModel = model as IntegerPropertyModel
        return AssignedPropertyValue.fromInteger(castedModel.getName(), castedModel.componentId, castedModel.value)
    }
}
