/*
 * Runs the station queue's pure loop: update turns each event into a new model and effects, and
 * map turns the model into what the view shows. Only a Loaded model reacts to taps; in Loading,
 * every event but QueueUpdated changes nothing. The Loaded model's undoableDislike holds the last
 * disliked track while its undo is still possible. Like, dislike and undo edit the tracks' like
 * states in the model at once, while the effects carry the change to the player and backend.
 */
package unnamed

import com.spotify.mobius.Effects.effects
import com.spotify.mobius.First
import com.spotify.mobius.Init
import com.spotify.mobius.Next
import com.spotify.mobius.Update

/**
 * The station queue loop's init, update and view-model mapping.
 */
object StationQueueLogic :
    Init<StationQueueModel, StationQueueEffect>,
    Update<StationQueueModel, StationQueueEvent, StationQueueEffect> {

    /**
     * Starts from the given model with no effects; the first QueueUpdated makes it Loaded.
     */
    override fun init(model: StationQueueModel): First<StationQueueModel, StationQueueEffect> =
        First.first(model)

    override fun update(
        model: StationQueueModel,
        event: StationQueueEvent
    ): Next<StationQueueModel, StationQueueEffect> =
        when (event) {
            is StationQueueEvent.QueueUpdated -> Next.next(
                StationQueueModel.Loaded(
                    event.stationUri,
                    event.title,
                    event.tracks,
                    event.position,
                    event.backgroundColor,
                    (model as? StationQueueModel.Loaded)?.undoableDislike
                )
            )
            is StationQueueEvent.TrackSelection -> dislike(model, event.uid)
            is StationQueueEvent.Position -> {
                val loaded = model as? StationQueueModel.Loaded
                // Out-of-range positions are dropped: with five tracks, position 5 or -1 changes
                // nothing.
                if (loaded == null || event.position !in loaded.tracks.indices) Next.noChange()
                else playAt(loaded, event.position)
            }
            is StationQueueEvent.TrackRemoval -> like(model, event.uid)
            // UndoDislike only closes the queue; it leaves the model and any pending undo as they
            // are.
            StationQueueEvent.UndoDislike -> Next.dispatch(effects(StationQueueEffect.CloseQueue))
            // Info undoes the pending dislike: the track goes back to LikeState.None, not to its
            // state before the dislike. Clearing undoableDislike makes a second Info do nothing.
            StationQueueEvent.Info -> {
                val loaded = model as? StationQueueModel.Loaded
                val track = loaded?.undoableDislike
                if (loaded == null || track == null) {
                    Next.noChange()
                } else {
                    Next.next(
                        loaded.copy(
                            tracks = loaded.tracksWithLikeState(track.uid, LikeState.None),
                            undoableDislike = null
                        ),
                        effects(StationQueueEffect.Undo)
                    )
                }
            }
            StationQueueEvent.UndoCancelled -> {
                val loaded = model as? StationQueueModel.Loaded
                if (loaded?.undoableDislike == null) Next.noChange()
                else Next.next(loaded.copy(undoableDislike = null))
            }
            StationQueueEvent.PlaybackChanged -> Next.noChange()
        }

    /**
     * The current track starts again; a later one is skipped forward to, an earlier one back to.
     */
    private fun playAt(
        model: StationQueueModel.Loaded,
        index: Int
    ): Next<StationQueueModel, StationQueueEffect> {
        // The model is left as it is; position moves only when the next QueueUpdated reports it.
        // With position 2, index 4 skips forward to tracks[4], index 2 replays, and index 0 skips
        // back.
        val track = model.tracks[index]
        val effect = when {
            index == model.position -> StationQueueEffect.ReplayCurrentTrack
            index > model.position -> StationQueueEffect.SkipForwardToTrack(track)
            else -> StationQueueEffect.SkipBackToTrack(track)
        }
        return Next.dispatch(effects(effect))
    }

    /**
     * A like of a track not yet liked likes it and says so; a like of a liked track unlikes it.
     */
    private fun like(
        model: StationQueueModel,
        uid: String
    ): Next<StationQueueModel, StationQueueEffect> {
        val loaded = model as? StationQueueModel.Loaded ?: return Next.noChange()
        val track = loaded.tracks.firstOrNull { it.uid == uid } ?: return Next.noChange()
        // Any state but Liked, Disliked included, turns into Liked; only a Liked track is unliked,
        // and only a like shows the message.
        val liked = track.likeState != LikeState.Liked
        return Next.next(
            loaded.copy(
                tracks = loaded.tracksWithLikeState(uid, if (liked) LikeState.Liked else LikeState.None)
            ),
            if (liked) effects(StationQueueEffect.LikeTrack(loaded.stationUri, track.uri), StationQueueEffect.ShowLikeMessage)
            else effects(StationQueueEffect.UnlikeTrack(loaded.stationUri, track.uri))
        )
    }

    /**
     * A dislike bans the track from the station and can be undone until the next dislike, which
     * gives up the undo of the one before.
     */
    private fun dislike(
        model: StationQueueModel,
        uid: String
    ): Next<StationQueueModel, StationQueueEffect> {
        val loaded = model as? StationQueueModel.Loaded ?: return Next.noChange()
        val track = loaded.tracks.firstOrNull { it.uid == uid } ?: return Next.noChange()
        // A second dislike of the same track is ignored, so it neither bans again nor replaces the
        // undo.
        if (track.likeState == LikeState.Disliked) {
            return Next.noChange()
        }
        // An insertion-ordered set: disliking A and then B yields CancelUndo, BanTrack(B) and
        // ShowDislikeMessage, and undoableDislike becomes B.
        val effects = mutableSetOf<StationQueueEffect>()
        if (loaded.undoableDislike != null) {
            effects.add(StationQueueEffect.CancelUndo)
        }
        effects.add(StationQueueEffect.BanTrack(loaded.stationUri, track.uri))
        effects.add(StationQueueEffect.ShowDislikeMessage)
        return Next.next(
            loaded.copy(
                tracks = loaded.tracksWithLikeState(uid, LikeState.Disliked),
                undoableDislike = track
            ),
            effects
        )
    }

    /** The tracks, with the one of this uid given the like state. */
    private fun StationQueueModel.Loaded.tracksWithLikeState(uid: String, likeState: LikeState) =
        tracks.map { if (it.uid == uid) it.copy(likeState = likeState) else it }

    /**
     * Loading maps to the empty view state; a Loaded model shows its title, tracks, position and
     * colour.
     */
    fun map(model: StationQueueModel): StationQueueViewModel =
        when (model) {
            StationQueueModel.Loading -> StationQueueViewState.Empty
            is StationQueueModel.Loaded ->
                StationQueueViewState.Content(model.title, model.tracks, model.position, model.backgroundColor)
        }
}
