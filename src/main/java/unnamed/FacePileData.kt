package unnamed

import android.graphics.Bitmap

/**
 * Written for the face pile (zerotap/facepile/view/FacePileView): the faces to draw, in order, and
 * how many more there are than those drawn (shown as "+N").
 */
data class FacePileData(val bitmaps: List<Bitmap>, val overflowCount: Int)
