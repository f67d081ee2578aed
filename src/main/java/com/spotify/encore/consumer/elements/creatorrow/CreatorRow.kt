/*
 * Creator row element: names plus an optional image URI, with data-free events.
 */
package com.spotify.encore.consumer.elements.creatorrow

import com.spotify.encore.Element

interface CreatorRow : Element<CreatorRow.Model, Unit> {

    data class Model(
        val names: List<String>,
        val imageUri: String? = null
    )
}
