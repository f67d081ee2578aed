/*
 * Shows album art either from a drawable resource or from a URL that Picasso loads into an image
 * view. It also has a progress spinner scheduled through a DelayedRunner. bind dispatches on the
 * AlbumArtState variant. setLoading(true) schedules the spinner to become visible after 1000 ms,
 * and setLoading(false) cancels that and hides it.
 */
package com.spotify.zerotap.features.carmode.nowplaying.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.squareup.picasso.Picasso;

import unnamed.AlbumArtState;
import unnamed.DelayedRunner;
import unnamed.R;
import unnamed.ViewFinder;

public class AlbumArtView extends ConstraintLayout {
    private final DelayedRunner delayedRunner = new DelayedRunner();
    private Picasso picasso;
    private ProgressBar progressBar;
    private ImageView artImage;

    public AlbumArtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public AlbumArtView(Context context) {
        // The one- and two-argument constructors chain to the three-argument one, the only one
        // that inflates and looks up the views.
        this(context, null);
    }

    public AlbumArtView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.album_art_view, this);
        artImage = ViewFinder.find(this, R.id.album_art_image);
        progressBar = ViewFinder.find(this, R.id.album_art_progress);
        picasso = Picasso.with(context);
    }

    public void bind(AlbumArtState albumArtState) {
        albumArtState.visit(this::showImageResource, this::loadImage);
    }

    private void showImageResource(AlbumArtState.ImageResource res) {
        // Cancelling any running Picasso request for this image view stops a late URL load from
        // overwriting the resource image.
        picasso.cancelRequest(artImage);
        artImage.setImageResource(res.getResourceId());
    }

    private void loadImage(AlbumArtState.ImageUrl data) {
        // The URL load draws its placeholder resource id from the same state object.
        picasso.load(data.getUrl())
                .a(data.getPlaceholderResId())
                .a()
                .c()
                .into(artImage);
    }

    public void setLoading(boolean loading) {
        if (loading) {
            delayedRunner.setWithDelay(progressBar, View::setVisibility, VISIBLE, 1000L);
        } else {
            delayedRunner.cancel(progressBar);
            // The spinner is hidden immediately so it does not stay on screen after loading ends.
            progressBar.setVisibility(GONE);
        }
    }
}
