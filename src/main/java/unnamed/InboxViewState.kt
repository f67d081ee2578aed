package unnamed

/**
 * Written for the inbox view of another version (inbox/v2/view/InboxView renders it, through
 * InboxViewConnection): loading, failed, or the inbox cards to show (none: the empty state).
 */
sealed class InboxViewState {
    object Loading : InboxViewState()

    object Failure : InboxViewState()

    data class Content(val messages: List<InboxItem>) : InboxViewState()
}

/** One card of that inbox: a row of genre stations, or of recommended artists. */
sealed class InboxItem {
    data class GenreStations(val stations: List<InboxObjectModel.GenreStation>) : InboxItem()

    data class ArtistRecommendations(val recommendations: List<InboxObjectModel.ArtistStation>) : InboxItem()
}

/** A place in the inbox: the card, and the entry inside it. */
data class InboxItemPosition(val card: Int, val position: Int)

/**
 * The events of that view (the v2 InboxViewConnection imports them as unnamed.InboxEvent, a name the
 * built inbox loop's own events keep): retry, and a card clicked, long-clicked or acted on.
 */
sealed class InboxViewEvent {
    object RetryClicked : InboxViewEvent()

    data class CardClicked(val card: InboxItemPosition) : InboxViewEvent()

    data class CardLongClicked(val card: InboxItemPosition) : InboxViewEvent()

    data class CardAction(val card: InboxItemPosition) : InboxViewEvent()
}
