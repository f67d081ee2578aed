/*
 * Shows a single participant as a circular image: a photo loaded through Picasso, a placeholder,
 * or a counter of faces. The view starts GONE and becomes VISIBLE only when loadFace or
 * loadFaceCounter runs. setFace and setFaces first match the corner treatment's radius to half the
 * view's width, then choose what to show. The placeholder is either the face's initials drawable
 * or a coloured circle with a user icon. The counter is a FacelessDrawable that draws the
 * formatted count on the face_pile_counter_bg colour.
 */
package com.spotify.encore.mobile.utils.facepile;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.spotify.encore.foundation.spotifyicon.SpotifyIconV2;
import com.spotify.encore.mobile.utils.R;
import com.spotify.encore.mobile.utils.roundedcorner.RoundedCornerTreatment;
import com.spotify.paste.spotifyicon.SpotifyIconDrawable;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FaceView extends AppCompatImageView {
    public static final FaceView.Companion Companion = new FaceView.Companion((DefaultConstructorMarker) null);
    /**
     * Fraction of the view's size used for the placeholder user icon's width.
     */
    private static final float PLACEHOLDER_USER_ICON_WIDTH = 0.38F;
    private RoundedCornerTreatment roundedCornerTreatment;

    public FaceView(Context context) {
        this(context, null);
    }

    public FaceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FaceView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // The radius starts at 0, so the first setFace or setFaces with a positive width creates a
        // treatment with the real radius.
        this.roundedCornerTreatment = RoundedCornerTreatment.Companion.create(this, 0.0F);
        Intrinsics.checkNotNullParameter(context, "context");
        this.setVisibility(View.GONE);
        // The view takes its pressed and selected state from its parent.
        this.setDuplicateParentStateEnabled(true);
    }

    private final Drawable buildCounterDrawable(int numFaces) {
        // The count is formatted into the face_overflow_template string, and that text is what the
        // counter drawable shows.
        String string = this.getContext().getString(R.string.face_overflow_template,
                numFaces);
        Intrinsics.checkNotNullExpressionValue(string,
                "context.getString(R.stri…rflow_template, numFaces)");
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context,
                "context");
        int color = ContextCompat.getColor(this
                .getContext(), R.color.face_pile_counter_bg);
        return (Drawable) (new FacelessDrawable(context, string, color));
    }

    private final Drawable getPlaceholderDrawable(int colorRes) {
        ShapeDrawable bgDrawable = new ShapeDrawable(new OvalShape());
        Paint paint = bgDrawable.getPaint();
        Intrinsics.checkNotNullExpressionValue(paint,
                "bgDrawable.paint");
        // The given value is used directly as the circle's ARGB paint colour.
        paint.setColor(colorRes);
        // A width of zero or less in the layout params, such as WRAP_CONTENT or MATCH_PARENT,
        // falls back to the measured width.
        int size = this.getLayoutParams().width <= 0 ?
                this.getWidth() :
                this.getLayoutParams().width;
        // For example, a size of 100 gives an icon 38 px wide and padding of (100 - 38) / 2 = 31
        // on each side.
        float paddedIconWidth = (float) size * PLACEHOLDER_USER_ICON_WIDTH;
        int padding = (size - (int) paddedIconWidth) / 2;
        Drawable icon = (Drawable) (new SpotifyIconDrawable(this
                .getContext(), SpotifyIconV2.USER, paddedIconWidth));
        ((SpotifyIconDrawable) icon).setColor(ContextCompat
                .getColor(this.getContext(), R.color
                        .face_pile_user_icon_color));
        ((SpotifyIconDrawable) icon).setPadding(padding, padding, padding, padding);
        Drawable layerDrawable = (Drawable) (new LayerDrawable(new Drawable[]{(Drawable) bgDrawable, icon}));
        return layerDrawable;
    }

    private final void loadFace(Picasso picasso, Face face) {
        String imageUrl = face.getFaceImageUri();
        // When the initials are empty, the placeholder is the coloured user-icon circle; otherwise
        // it is the face's initials drawable.
        boolean useInitialsAsPlaceholder = face.getInitials().length() == 0;
        Drawable placeholder;
        boolean shouldBeGone;
        if (useInitialsAsPlaceholder) {
            placeholder = this.getPlaceholderDrawable(face.getColor());
        } else {
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            placeholder = face.getInitialsDrawable
                    (context);
        }
        Drawable placeholderDrawable = placeholder;
        // With a null or empty URL the placeholder is shown as the final image and no request is
        // made.
        shouldBeGone = imageUrl == null || imageUrl.length() == 0;
        if (shouldBeGone) {
            this.setImageDrawable(placeholderDrawable);
        } else {
            // Picasso shows the placeholder until the image loads into this view.
            RequestCreator requestBuilder = picasso.load(imageUrl);
            requestBuilder.placeholder(placeholderDrawable);
            requestBuilder.into(this);
        }

        this.setScaleType(ScaleType.CENTER_CROP);
        this.setVisibility(View.VISIBLE);
    }

    private final void loadFaceCounter(int numFaces) {
        this.setImageDrawable(this.buildCounterDrawable(numFaces));
        this.setScaleType(ScaleType.CENTER_CROP);
        this.setVisibility(View.VISIBLE);
    }

    public final void setAdditionalCount(int numFaces) {
        this.loadFaceCounter(numFaces);
    }

    public final void setFace(Picasso picasso, Face face) {
        Intrinsics.checkNotNullParameter(picasso, "picasso");
        int width = this.getLayoutParams().width <= 0 ?
                this.getWidth() :
                this.getLayoutParams().width;
        // For example, a width of 48 gives a radius of 24, making the corners a full circle.
        float radius = (float) width / 2.0F;
        // The treatment is rebuilt only when the radius changes, and it is told the new size right
        // away.
        if (radius != this.roundedCornerTreatment.getCornerRadius()) {
            this.roundedCornerTreatment = RoundedCornerTreatment.Companion.create
                    (this, radius);
            this.roundedCornerTreatment.onSizeChanged(width, this.getHeight());
        }

        // A null face hides this view, which is how FaceSetter clears views left without a face.
        if (face == null) {
            this.setVisibility(View.GONE);
        } else {
            this.loadFace(picasso, face);
        }

    }

    public final void setFaces(Picasso picasso, List<Face> faces) {
        Intrinsics.checkNotNullParameter(picasso, "picasso");
        int width = this.getLayoutParams().width <= 0 ?
                this.getWidth() :
                this.getLayoutParams().width;
        float radius = (float) width / 2.0F;
        if (radius != this.roundedCornerTreatment.getCornerRadius()) {
            this.roundedCornerTreatment = RoundedCornerTreatment.Companion.create
                    (this, radius);
            this.roundedCornerTreatment.onSizeChanged(width, this.getHeight());
        }

        // A null or empty list hides the view; one face is shown; two or more show a counter of
        // the full list size.
        if (faces != null && !faces.isEmpty()) {
            if (faces.size() == 1) {
                this.loadFace(picasso, (Face) faces.get(0));
            } else {
                this.setAdditionalCount(faces.size());
            }
        } else {
            this.setVisibility(View.GONE);
        }

    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
