package com.spotify.zerotap.carmode.nowplaying.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.squareup.picasso.Picasso;

import unnamed.AlbumImage;
import unnamed.CarModeIds;
import unnamed.CarModeLayouts;
import unnamed.DelayedViewSetter;
import unnamed.nb;
import unnamed.rc8;

public class AlbumArtView extends ConstraintLayout {

    public final DelayedViewSetter delayedVisibility = new DelayedViewSetter();
    public ImageView artView;
    public ProgressBar loadingIndicator;
    public Picasso picasso;

    public AlbumArtView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumArtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        ViewGroup.inflate(context, CarModeLayouts.album_art_view, this);
        artView = (ImageView) nb.l0(this, CarModeIds.album_art_image);
        loadingIndicator = (ProgressBar) nb.l0(this, CarModeIds.album_art_loading);
        picasso = Picasso.h();
    }

    /**
     * A non-null bitmap wins and image is ignored. Otherwise image must be non-null.
     */
    public void bindArt(AlbumImage image, Bitmap bitmap) {
        if (bitmap != null) {
            artView.setImageBitmap(bitmap);
            return;
        }
        image.match(
                this::applyPlaceholderImage,
                this::loadArtFromUrl);
    }

    private void applyPlaceholderImage(AlbumImage.Placeholder placeholderImage) {
        picasso.b(artView);
        artView.setImageResource(placeholderImage.resId());
    }

    private void loadArtFromUrl(AlbumImage.Url urlImage) {
        rc8 request = picasso.k(urlImage.url());
        request.k(urlImage.placeholderResId());
        request.e();
        request.a();
        request.h(artView);
    }

    public void setAlbumArtLoading(boolean loading) {
        if (loading) {
            // The indicator appears only if loading is still on after 1000 ms, so short loads
            // never show it.
            delayedVisibility.setDelayed(loadingIndicator, View::setVisibility, View.VISIBLE, 1000L);
        } else {
            // Cancelling first stops a pending show from making the indicator visible after
            // loading has ended.
            delayedVisibility.cancel(loadingIndicator);
            loadingIndicator.setVisibility(View.GONE);
        }
    }

}
