/*
 * Shows album art in a constraint layout with an image and a loading spinner. Art arrives either
 * as a ready bitmap, drawn directly, or as an AlbumImage that is either a placeholder resource or
 * a URL loaded through Picasso, fitted and center-cropped into the image view. The spinner appears
 * only after a one-second delay so fast loads never flash it, and hiding it cancels that pending
 * show.
 */
package com.spotify.zerotap.carmode.nowplaying.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.spotify.zerotap.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import unnamed.AlbumImage;
import unnamed.DelayedViewSetter;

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
        ViewGroup.inflate(context, R.layout.album_art_view, this);
        // requireViewById throws if the inflated layout lacks the id, rather than leaving the
        // field null.
        artView = (ImageView) ViewCompat.requireViewById(this, R.id.album_art_image);
        loadingIndicator = (ProgressBar) ViewCompat.requireViewById(this, R.id.album_art_loading);
        picasso = Picasso.with(context);
    }

    public void bindArt(AlbumImage image, Bitmap bitmap) {
        // A non-null bitmap wins and skips Picasso entirely; e.g. bindArt(image, bmp) ignores
        // image.
        if (bitmap != null) {
            artView.setImageBitmap(bitmap);
            return;
        }
        image.match(
                this::applyPlaceholderImage,
                this::loadArtFromUrl);
    }

    private void applyPlaceholderImage(AlbumImage.Placeholder placeholderImage) {
        // Cancels any pending URL load first so a slow download cannot overwrite the placeholder
        // later.
        picasso.cancelRequest(artView);
        artView.setImageResource(placeholderImage.resId());
    }

    private void loadArtFromUrl(AlbumImage.Url urlImage) {
        // Picasso shows the placeholder until the download finishes; fit defers the load until the
        // view has been measured.
        RequestCreator request = picasso.load(urlImage.url());
        request.placeholder(urlImage.placeholderResId());
        request.fit();
        request.centerCrop();
        request.into(artView);
    }

    public void setAlbumArtLoading(boolean loading) {
        if (loading) {
            // Loads that finish within 1000 ms reach the else branch, which cancels the pending
            // show before the spinner appears.
            delayedVisibility.setDelayed(loadingIndicator, View::setVisibility, View.VISIBLE, 1000L);
        } else {
            delayedVisibility.cancel(loadingIndicator);
            loadingIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the art from uri, showing placeholder until it arrives; a null uri shows only the
     * placeholder.
     */
    public void setAlbumArt(String uri, int placeholder) {
        // Passes a null bitmap so bindArt always takes the AlbumImage path.
        bindArt(uri == null ? AlbumImage.placeholder(placeholder) : AlbumImage.url(uri, placeholder), null);
    }

}
