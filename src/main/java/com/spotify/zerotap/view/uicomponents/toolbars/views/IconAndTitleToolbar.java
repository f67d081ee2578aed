/*
 * A toolbar view that shows an icon and a title, built as a FrameLayout wrapping a toolbar layout
 * from a factory. The constructor reads the UiComponentsToolbar attributes first, because the
 * optional icon size from readIconSize sets the height of both the icon and the toolbar layout
 * before they are created. It then adds the layout as a child and passes the icon to it with the
 * START side and the toolbar_icon_start id. Only then does it apply and recycle the attributes.
 * The title view belongs to the toolbar layout, while the icon is kept in its own field.
 */
package com.spotify.zerotap.view.uicomponents.toolbars.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.android.glue.components.toolbar.GlueToolbarLayout;
import com.spotify.android.glue.components.toolbar.ToolbarSide;
import com.spotify.zerotap.R;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.IconAndTitleDelegate;
import unnamed.ThemeUtils;
import unnamed.ToolbarFactory;
import unnamed.ViewUtils;

/**
 * A toolbar with an icon at the start and a title.
 * <p>
 * Use [setIconResource] and [setIconClickListener] to set up the icon, and [setTitle] to set the
 * title.
 * </p>
 * This View depends on GlueComponents.
 */
@SuppressLint("CustomViewStyleable")
public final class IconAndTitleToolbar extends FrameLayout implements IconAndTitleDelegate {
    /**
     * The same object is returned by getIcon and getIconView; it is created with the computed
     * height and kept for the view's lifetime.
     */
    public final ImageView icon;
    public final GlueToolbarLayout glueToolbarLayout;


    // Bits set in mask select the arguments that fall back to their defaults.
    public IconAndTitleToolbar(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public IconAndTitleToolbar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public IconAndTitleToolbar(Context paramContext, AttributeSet paramAttr, int paramStyle) {
        super(paramContext, paramAttr, paramStyle);
        // Read before any child exists, since the icon size it holds decides how tall the icon and
        // toolbar layout are built.
        TypedArray typedArray = paramContext.obtainStyledAttributes(paramAttr, R.styleable.UiComponentsToolbar, paramStyle, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…Toolbar, defStyleAttr, 0)");
        Integer iconSize = readIconSize(typedArray);
        // The toolbar is never lower than 48dp.
        int actionBarSize = Math.max((iconSize != null ? iconSize : ThemeUtils.getActionBarSize(paramContext)) , ViewUtils.dpToPx(this.getResources(), 48));
        this.icon = ToolbarFactory.createIcon(paramContext, actionBarSize);
        this.glueToolbarLayout = ToolbarFactory.createGlueToolbarLayout(paramContext, actionBarSize, 0, 0, 12, null);
        this.addView(glueToolbarLayout);
        glueToolbarLayout.a(ToolbarSide.START, icon, R.id.toolbar_icon_start);
        applyAttributes(typedArray);
        typedArray.recycle();

    }

    @Override
    public ImageView getIconView() {
        return icon;
    }

    @Override
    public TextView getTitleView() {
        TextView textView = glueToolbarLayout.getTextView();
        Intrinsics.checkNotNullExpressionValue(textView, "glueToolbarLayout.textView");
        return textView;
    }

    public final GlueToolbarLayout getGlueToolbarLayout() {
        return glueToolbarLayout;
    }

    public final ImageView getIcon() {
        return icon;
    }

    public void setIconClickListener(Function1<? super View, Unit> clickListener) {
        IconAndTitleDelegate.DefaultImpls.setIconClickListener(this, clickListener);
    }

    @Override
    public void setIconResource(int res) {
        IconAndTitleDelegate.DefaultImpls.setIconResource(this, res);
    }

    public void setTitle(String string) {
        IconAndTitleDelegate.DefaultImpls.setTitle(this, string);
    }

    public void setTitleStringRes(int res) {
        IconAndTitleDelegate.DefaultImpls.setTitleStringRes(this, res);
    }

    public  void applyAttributes(TypedArray typedArray){
        IconAndTitleDelegate.DefaultImpls.applyAttributes(this, typedArray);
    }

    /**
     * Reads the icon size attribute; returns null when it is missing, unreadable or not positive.
     */
    public final Integer readIconSize(TypedArray typedArray){
        Object value;
        try {

            // A missing attribute yields the default 0, which the check below turns into null.
            value = typedArray.getDimensionPixelSize(R.styleable.UiComponentsToolbar_uicIconSize, 0);
        } catch (Throwable e) {
            value = ResultKt.createFailure(e);
        }

        // A caught exception becomes a failure value and is mapped to 0, so an unreadable
        // attribute also yields null instead of throwing.
        if(value instanceof Result.Failure){
            value = 0;
        }
        int it = ((Number)value).intValue();
        // Only a positive size is returned; 0 or a negative value gives null, and the constructor
        // then falls back to the theme action bar size.
        return it > 0 ? (Integer)value : null;
    }
}
