/*
 * Spreads a list of faces across a fixed list of face views through the shared INSTANCE. The
 * public overload takes the faces from a FacePile. The private one pairs views with faces in
 * order. When the count option is on and the views run out, the last view shows how many faces are
 * left.
 */
package com.spotify.encore.mobile.utils.facepile;

import com.squareup.picasso.Picasso;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaceSetter {
    public static final FaceSetter INSTANCE;

    private FaceSetter() {
    }

    public final void setFaces(
            Picasso picasso,
            List<FaceView> faceViews,
            FacePile facePile,
            boolean includeAdditionalCount
    ) {
        Intrinsics.checkNotNullParameter(picasso, "picasso");
        Intrinsics.checkNotNullParameter(faceViews, "faceViews");
        Intrinsics.checkNotNullParameter(facePile, "facePile");

        setFaces(picasso, faceViews, facePile.getFaces(), includeAdditionalCount);
    }

    private void setFaces(
            Picasso picasso,
            List<FaceView> availableFaceViews,
            List<Face> toSet,
            boolean includeAdditionalCount
    ) {
        // With no views there is nothing to fill, so the faces are ignored.
        if (!availableFaceViews.isEmpty()) {
            Iterator<FaceView> faceViews = availableFaceViews.iterator();
            Iterator<Face> faces = toSet.iterator();

            int overflowCount;
            // For example, 3 views and 5 faces fill the first 2 views, and the third view shows 5
            // - 2 = 3.
            if (toSet.size() > availableFaceViews.size() && includeAdditionalCount) {
                overflowCount = availableFaceViews.size() - 1;

                for (int i = 0; i < overflowCount; i++) {
                    faceViews.next().setFace(picasso, faces.next());
                }

                overflowCount = toSet.size() - overflowCount;
                faceViews.next().setAdditionalCount(overflowCount);
            } else {
                // Otherwise views and faces are paired until either runs out; extra faces are
                // dropped.
                while (faceViews.hasNext() && faces.hasNext()) {
                    faceViews.next().setFace(picasso, faces.next());
                }

                // Views left without a face get null, which hides them.
                while (faceViews.hasNext()) {
                    faceViews.next().setFace(picasso, (Face) null);
                }
            }
        }
    }

    static {
        FaceSetter instance = new FaceSetter();
        INSTANCE = instance;
    }
}
