/*
 * Converts an enum runtime property model into an AssignedPropertyValue built from its name,
 * component id and value.
 */
package com.spotify.remoteconfig.client.model

import com.spotify.remoteconfig.client.model.resolve.AssignedPropertyValue
import com.spotify.remoteconfig.runtime.model.EnumPropertyModel
import com.spotify.remoteconfig.runtime.model.PropertyModel

class EnumPropertyModelParser(private val model: PropertyModel) : PropertyModelParser {
    override fun parse(): AssignedPropertyValue? {
        // A null result tells the caller this model is not an enum, and the check keeps the
        // following cast from throwing.
        if (model.type() != PropertyModel.PropertyModelType.ENUM) {
            return null
        }
        val castedModel = model as EnumPropertyModel
        return AssignedPropertyValue.fromEnum(castedModel.getName(), castedModel.componentId, castedModel.value)
    }
}
