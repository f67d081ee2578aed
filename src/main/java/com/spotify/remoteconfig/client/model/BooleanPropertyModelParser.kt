/*
 * Converts a boolean runtime property model into an AssignedPropertyValue that carries its name,
 * component id and value.
 */
package com.spotify.remoteconfig.client.model

import com.spotify.remoteconfig.client.model.resolve.AssignedPropertyValue
import com.spotify.remoteconfig.runtime.model.BooleanPropertyModel
import com.spotify.remoteconfig.runtime.model.PropertyModel

class BooleanPropertyModelParser(private val model: PropertyModel) : PropertyModelParser {
    override fun parse(): AssignedPropertyValue? {
        // Returning null for any other type lets callers try a different parser and keeps the cast
        // below from failing.
        if (model.type() != PropertyModel.PropertyModelType.BOOL) {
            return null
        }

        val castedModel = model as BooleanPropertyModel
        return AssignedPropertyValue.fromBoolean(castedModel.getName(), castedModel.componentId, castedModel.value)
    }
}
