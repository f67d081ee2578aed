/*
 * Shows one face, built from an image URL, initials and a colour, inside a face pile inflated from
 * a layout. The constructor inflates the layout and looks up the pile view. render converts the
 * quick-action Face into the face-pile Face and passes it, together with the Picasso instance held
 * by viewContext, to the pile. setViewContext must be called before render or getViewContext,
 * otherwise both throw an uninitialized-property exception. onEvent only forwards to the interface
 * default.
 */
package com.spotify.encore.consumer.elements.facebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.spotify.encore.consumer.elements.R;
import com.spotify.encore.consumer.elements.quickactions.Face;
import com.spotify.encore.mobile.utils.facepile.FacePile;
import com.spotify.encore.mobile.utils.facepile.FacePileView;
import com.squareup.picasso.Picasso;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FaceButtonView extends FrameLayout implements FaceButton {
    private final FacePileView facePileView;
    /**
     * Starts with no value; render reads it directly, so it must be assigned, here or through
     * setViewContext, before the first render.
     */
    public ViewContext viewContext;


    public FaceButtonView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the style attribute 0.
        this(context, null, 0, 6, null);
    }

    public FaceButtonView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4: the given attribute set is kept and the style attribute becomes
        // 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Arguments whose bit is set in the mask fall back to their defaults.
    public FaceButtonView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public FaceButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.face_button_layout, this);
        // requireViewById throws if the inflated layout lacks face_pile_view, so a broken layout
        // fails during construction rather than on first render.
        View viewById = ViewCompat.requireViewById(this, R.id.face_pile_view);
        Intrinsics.checkNotNullExpressionValue(viewById, "requireViewById(this, R.id.face_pile_view)");
        this.facePileView = (FacePileView) viewById;
    }

    public final ViewContext getViewContext() {
        ViewContext viewContext2 = this.viewContext;
        if (viewContext2 != null) {
            return viewContext2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewContext");
        throw null;
    }

    @Override
    public void onEvent(Function1 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FaceButton.DefaultImpls.onEvent(this, event);
    }

    /**
     * Untyped entry point; the cast throws ClassCastException for any model that is not a Face.
     */
    @Override
    public void render(Object o) {
        render((Face) o);
    }

    public void render(Face model) {
        Intrinsics.checkNotNullParameter(model, "model");
        com.spotify.encore.mobile.utils.facepile.Face face = new com.spotify.encore.mobile.utils.facepile.Face(model.getImageUrl(), model.getInitials().getInitials(), model.getInitials().getColor());
        FacePileView facePileView2 = this.facePileView;
        ViewContext viewContext2 = this.viewContext;
        if (viewContext2 != null) {
            // The pile is always given a list holding exactly one face, built from the current
            // model.
            facePileView2.setFacePile(viewContext2.getPicasso(), new FacePile(CollectionsKt.listOf(face)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewContext");
            throw null;
        }
    }

    public final void setViewContext(ViewContext viewContext2) {
        Intrinsics.checkNotNullParameter(viewContext2, "<set-?>");
        this.viewContext = viewContext2;
    }

    public static final class ViewContext {
        private final Picasso picasso;

        public ViewContext(Picasso picasso2) {
            Intrinsics.checkNotNullParameter(picasso2, "picasso");
            this.picasso = picasso2;
        }

        public final Picasso getPicasso() {
            return this.picasso;
        }
    }
}
