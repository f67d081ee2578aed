package com.spotify.encore.mobile.utils.facepile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.spotify.encore.mobile.utils.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's encore mobile-utils library (not in the tree): a row of FaceViews
 * showing the faces of a FacePile, set through FaceSetter.
 */
public class FacePileView extends LinearLayout {
    public FacePileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setFacePile(Picasso picasso, FacePile facePile) {
        removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.encore_face_pile_face_size);
        List<FaceView> faceViews = new ArrayList<>();
        for (int i = 0; i < facePile.getFaces().size(); i++) {
            FaceView faceView = new FaceView(getContext());
            addView(faceView, new LayoutParams(size, size));
            faceViews.add(faceView);
        }
        FaceSetter.INSTANCE.setFaces(picasso, faceViews, facePile, false);
    }
}
