/*
 * Download button element whose model id defaults to its download state's hash code as a string.
 */
package com.spotify.encore.consumer.elements.downloadbutton

import com.spotify.encore.Element

interface DownloadButton : Element<DownloadButton.Model, Unit> {
    data class Model(
        val downloadState: DownloadState,
        val id: String = downloadState.hashCode().toString(),
        val entityName: String? = null,
        val contextForAccessibility: String? = null
    )
}
