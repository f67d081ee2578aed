/*
 * Defines a find-in-context Element typed by its own Model and its own Events hierarchy.
 */
package com.spotify.encore.consumer.elements.find

import com.spotify.encore.Element

interface FindInContext : Element<FindInContext.Model, FindInContext.Events> {
    /**
     * Sealed, so a when over its two subtypes can be exhaustive without an else branch.
     */
    sealed class Events {
        data class AfterTextChanged(val newText: String) : Events()
        object ClearButtonClicked : Events()
    }

    data class Model(
        val text: String? = null,
        val contentDescContext: String
    )
}
