/*
 * A collapsing app bar showing an icon, a title and a subtitle, built as an AppBarLayout that
 * inflates its children from a binding and attaches them to itself. A scroll offset listener set
 * up in the constructor drives the alpha of the expanded content and the collapsed title, reading
 * the binding through viewsOf. The title lives in two views, expanded and collapsed, and setTitle
 * writes its text to each so the two stay in step. Other setters forward to the delegate's default
 * implementation with this view as the target.
 */
package com.spotify.zerotap.view.uicomponents.toolbars.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.IconTitleAndSubtitleCollapsingBinding;
import unnamed.IconTitleAndSubtitleDelegate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import unnamed.Styleable;
import kotlin.Unit;

/**
 * A collapsing toolbar with an icon, title, and subtitle.
 */

@SuppressLint("CustomViewStyleable")
public final class IconTitleAndSubtitleCollapsingToolbar extends AppBarLayout implements IconTitleAndSubtitleDelegate {
    /**
     * Assigned once after inflation; the offset listener and the getters read their children from
     * it.
     */
    public final IconTitleAndSubtitleCollapsingBinding views;

    // Bits set in mask select the arguments that fall back to their defaults.
    public IconTitleAndSubtitleCollapsingToolbar(Context paramContext, AttributeSet paramAttr, int paramStyle, int mask, DefaultConstructorMarker marker) {
        this(paramContext, (mask & 2) != 0 ? null : paramAttr, (mask & 4) != 0 ? 0 : paramStyle);
    }

    public IconTitleAndSubtitleCollapsingToolbar(Context paramContext, AttributeSet paramAttr) {
        this(paramContext, paramAttr, 0, 4, null);
    }

    public IconTitleAndSubtitleCollapsingToolbar(Context paramContext, AttributeSet paramAttr, int paramStyle) {
        super(paramContext, paramAttr, paramStyle);
        // Inflated with attachToParent true, so the layout's views become children of this app bar
        // right away.
        IconTitleAndSubtitleCollapsingBinding views = IconTitleAndSubtitleCollapsingBinding.inflate(LayoutInflater.from(paramContext), this, true);
        Intrinsics.checkNotNullExpressionValue(views, "IconTitleAndSubtitleColl…rom(context), this, true)");
        this.views = views;

        // Fades the expanded content out and the collapsed title in while the bar collapses.
        this.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public final void onOffsetChanged(final AppBarLayout appbar, final int verticalOffset) {
                Intrinsics.checkNotNullParameter(appbar, "appbar");
                // Progress runs from 0 when fully expanded to 1 when fully collapsed; the app bar
                // reports a negative offset while collapsing, so the absolute value is taken.
                float collapseAnimationProgress = Math.abs((float)verticalOffset / (float)appbar.getTotalScrollRange());
                ViewGroup expandedContent = viewsOf(IconTitleAndSubtitleCollapsingToolbar.this).expandedContent;
                Intrinsics.checkNotNullExpressionValue(expandedContent, "views.expandedContent");
                // Expanded content alpha is 1 - 2 * progress: progress 0.25 gives 0.5, and it
                // reaches 0 halfway through the collapse.
                expandedContent.setAlpha(1.0F - collapseAnimationProgress * 2);

                // Remapped so the collapsed title stays invisible until progress 0.3, then ramps
                // to 1 at full collapse: progress 0.65 gives (0.65 - 0.3) / 0.7 = 0.5. Between 0.3
                // and 0.5 both fades overlap.
                collapseAnimationProgress = RangesKt.coerceAtLeast(collapseAnimationProgress - 0.3F, 0.0F) / 0.7F;
                TextView collapsedTitle = viewsOf(IconTitleAndSubtitleCollapsingToolbar.this).collapsedTitle;
                Intrinsics.checkNotNullExpressionValue(collapsedTitle, "views.collapsedTitle");
                collapsedTitle.setAlpha(collapseAnimationProgress);
            }
        });
        // Attributes are read only after inflation, so the bound icon, titles and subtitle exist
        // when applyAttributes runs.
        TypedArray typedArray = paramContext.obtainStyledAttributes(paramAttr, Styleable.ToolbarAttrs, paramStyle, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…Toolbar, defStyleAttr, 0)");
        this.applyAttributes(typedArray);
        // A title from XML is applied after applyAttributes and only when the attribute is
        // present. It is written to the expanded and the collapsed title views.
        String title = typedArray.getString(Styleable.Title);
        if (title != null) {
            this.getTitle().setText(title);
            views.collapsedTitle.setText(title);
        }
        // Recycled after the title has been read; nothing reads the array beyond this point.
        typedArray.recycle();
    }

    /**
     * Static accessor for the binding, used by the anonymous offset listener.
     */
    public static final IconTitleAndSubtitleCollapsingBinding viewsOf(IconTitleAndSubtitleCollapsingToolbar toolbar) {
        return toolbar.views;
    }

    public void applyAttributes(TypedArray typedArray) {
        IconTitleAndSubtitleDelegate.DefaultImpls.applyAttributes(this, typedArray);
    }

    @Override
    public ImageView getIcon() {
        ImageView icon = views.collapsingToolbarIcon;
        Intrinsics.checkNotNullExpressionValue(icon, "views.collapsingToolbarIcon");
        return icon;
    }

    @Override
    public TextView getTitle() {
        TextView title = views.expandedTitle;
        Intrinsics.checkNotNullExpressionValue(title, "views.expandedTitle");
        return title;
    }

    @Override
    public TextView getSubtitle() {
        TextView subtitle = views.expandedSubtitle;
        Intrinsics.checkNotNullExpressionValue(subtitle, "views.expandedSubtitle");
        return subtitle;
    }

    public void setIconClickListener(Function1<? super View, Unit> listener) {
        IconTitleAndSubtitleDelegate.DefaultImpls.setIconClickListener(this, listener);
    }

    @Override
    public void setIconResource(int res) {
        IconTitleAndSubtitleDelegate.DefaultImpls.setIconResource(this, res);
    }

    public void setSubtitle(String string) {
        IconTitleAndSubtitleDelegate.DefaultImpls.setSubtitle(this, string);
    }

    public void setSubtitleStringRes(int res) {
        IconTitleAndSubtitleDelegate.DefaultImpls.setSubtitleStringRes(this, res);
    }

    public void setTitle(String string) {
        // After the delegate call, the text is also written directly to both title views, so the
        // collapsed title, which getTitle does not return, shows the same text after this call.
        IconTitleAndSubtitleDelegate.DefaultImpls.setTitle(this, string);
        String text = string;
        TextView titleView = views.expandedTitle;
        Intrinsics.checkNotNullExpressionValue(titleView, "views.expandedTitle");
        titleView.setText(text);
        titleView = views.collapsedTitle;
        Intrinsics.checkNotNullExpressionValue(titleView, "views.collapsedTitle");
        titleView.setText(text);
    }

    public void setTitleStringRes(int res) {
        // Only the delegate is called here; unlike setTitle, nothing in this method writes the
        // collapsed title.
        IconTitleAndSubtitleDelegate.DefaultImpls.setTitleStringRes(this, res);
    }
}
