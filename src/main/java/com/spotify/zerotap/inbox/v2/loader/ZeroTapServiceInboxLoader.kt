/*
 * Loads inbox messages from InboxV2Service and converts the protobuf response into inbox models.
 * The service's Single is mapped through a chain of converters: the message list, then each
 * message, then each item, then the item's object, which is sent by its kind to a genre-station or
 * artist-station builder. Title, description and image URIs live on the item, not the object, so
 * the item is passed down with it.
 */
package com.spotify.zerotap.inbox.v2.loader

import com.google.common.collect.ImmutableList
import com.spotify.zerotap.v2.inbox.proto.`InboxV2Proto$InboxMessage` as InboxMessage
import com.spotify.zerotap.v2.inbox.proto.`InboxV2Proto$InboxMessageItem` as InboxMessageItem
import com.spotify.zerotap.v2.inbox.proto.`InboxV2Proto$InboxMessageList` as InboxMessageList
import com.spotify.zerotap.v2.inbox.proto.`InboxV2Proto$InboxMessageObject` as InboxMessageObject
import com.spotify.zerotap.v2.inbox.proto.`InboxV2Proto$InboxMessageObject`.ObjectKindCase
import com.spotify.zerotap.v2.inbox.proto.`InboxV2Proto$RecommendedArtistInboxObject` as RecommendedArtistInboxObject
import com.spotify.zerotap.v2.inbox.proto.`InboxV2Proto$RecommendedGenreStationInboxObject` as RecommendedGenreStationInboxObject
import io.reactivex.Single
import unnamed.InboxItemModel
import unnamed.InboxLoader
import unnamed.InboxMessageModel
import unnamed.InboxObjectModel
import unnamed.InboxV2Service

class ZeroTapServiceInboxLoader(private val inboxV2Service: InboxV2Service) : InboxLoader {

    override fun loadInboxMessages(): Single<ImmutableList<InboxMessageModel>> {
        // Conversion runs inside map, so any exception thrown by the converters below reaches
        // subscribers as an error of this Single rather than as a partial list.
        return inboxV2Service.inboxMessages().map(::toInboxMessages)
    }

    /**
     * Keeps the service's message order, and an empty message list gives an empty ImmutableList.
     */
    private fun toInboxMessages(messages: InboxMessageList): ImmutableList<InboxMessageModel> = messages
            .messagesList
            .map(::toInboxMessage)
            .let { ImmutableList.copyOf(it) }

    private fun toInboxMessage(message: InboxMessage): InboxMessageModel = message
            .itemsList
            .map(::toInboxItem)
            .let { ImmutableList.copyOf(it) }
            .let(::InboxMessageModel)

    private fun toInboxItem(item: InboxMessageItem) = item
            .`object`
            .let { toInboxObject(it, item) }
            .let { InboxItemModel(item.itemId, it) }

    /**
     * Only the two station kinds are handled; any other case, including an unset object, throws,
     * so a single such item fails the whole load.
     */
    private fun toInboxObject(`object`: InboxMessageObject, item: InboxMessageItem): InboxObjectModel = when (`object`
            .objectKindCase) {
        ObjectKindCase.RECOMMENDED_GENRE_STATION -> `object`.recommendedGenreStation.let { toGenreStation(it, item) }
        ObjectKindCase.RECOMMENDED_ARTIST_STATION -> `object`.recommendedArtistStation.let { toArtistStation(it, item) }
        else -> throw IllegalArgumentException("Unsupported object kind ${`object`.objectKindCase}")
    }

    private fun toGenreStation(`object`: RecommendedGenreStationInboxObject, item: InboxMessageItem) =
            InboxObjectModel.GenreStation(
                    `object`.stationId, item.title, item.description, `object`.previewUrl, ImmutableList.copyOf(item.imageUrisList))

    /**
     * Only the first artist URI is used, so an empty artistUris list throws
     * IndexOutOfBoundsException, while a missing image becomes null instead.
     */
    private fun toArtistStation(`object`: RecommendedArtistInboxObject, item: InboxMessageItem) =
            InboxObjectModel.ArtistStation(
                    `object`.artistUrisList[0], `object`.name, item.imageUrisList.firstOrNull(), `object`.previewUrl, `object`.includeRelated)
}
