package unnamed

import com.google.common.collect.ImmutableList

/** Written for the inbox v2 loader of another version: one inbox message and its items, in order. */
data class InboxMessageModel(val items: ImmutableList<InboxItemModel>)

/** One item of an inbox message: its id and what it recommends. */
data class InboxItemModel(val itemId: String, val inboxObject: InboxObjectModel)

/** What an inbox item recommends: a genre station or an artist station. */
sealed class InboxObjectModel {
    data class GenreStation(
        val stationId: String,
        val title: String,
        val description: String,
        val previewUrl: String,
        val imageUris: ImmutableList<String>
    ) : InboxObjectModel()

    data class ArtistStation(
        val artistUri: String,
        val name: String,
        val imageUri: String?,
        val previewUrl: String,
        val includeRelated: Boolean
    ) : InboxObjectModel()
}
