/*
 * A list item with two text lines, an image and a clickable icon, built as a ConstraintLayout that
 * inflates its children from a binding into itself. Unlike the other list items here, it reads the
 * ListItem styleable from the app's R class. The constructor inflates, reads styled attributes,
 * hands them to applyAttributes and recycles them, in that order. getIcon, getImage and the line
 * getters expose the bound children. Every setter, including the icon click, resource and
 * selection setters, forwards to the delegate's default implementation with this view as the
 * target.
 */
package com.spotify.zerotap.view.uicomponents.listitems.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.spotify.zerotap.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.TwoLinesImageAndIconDelegate;
import unnamed.TwoLinesImageWithIconBinding;

/**
 * <p>A two lines list item with an image and an icon.</p>
 */
@SuppressLint("CustomViewStyleable")
public final class TwoLinesImageAndIconView extends ConstraintLayout implements TwoLinesImageAndIconDelegate {
    /**
     * Holds the inflated children; it is assigned once and read by all four child getters.
     */
    public final TwoLinesImageWithIconBinding views;

    // Bits set in mask select the arguments that fall back to their defaults.
    public TwoLinesImageAndIconView(Context paramContext, AttributeSet paramAttr, int paramStyle, int mask, DefaultConstructorMarker marker) {
        // Example: with mask 4 from the two-argument constructor, paramAttr survives because bit 2
        // is clear, and paramStyle becomes 0 because bit 4 is set.
        this(paramContext, (mask & 2) != 0 ? null : paramAttr, (mask & 4) != 0 ? 0 : paramStyle);
    }

    public TwoLinesImageAndIconView(Context paramContext, AttributeSet paramAttr) {
        this(paramContext, paramAttr, 0, 4, null);
    }

    public TwoLinesImageAndIconView(Context paramContext, AttributeSet paramAttr, int paramStyle) {
        super(paramContext, paramAttr, paramStyle);
        // Inflation precedes attribute reading, so the image, icon and both lines exist when
        // applyAttributes runs.
        TwoLinesImageWithIconBinding views = TwoLinesImageWithIconBinding.inflate(LayoutInflater.from(paramContext), this);
        Intrinsics.checkNotNullExpressionValue(views, "TwoLinesImageWithIconBin…ater.from(context), this)");
        this.views = views;
        // Attributes resolve from paramAttr, then the paramStyle theme attribute, with no default
        // style resource; a null paramAttr leaves only values from the style.
        TypedArray typedArray = paramContext.obtainStyledAttributes(paramAttr, R.styleable.ListItem, paramStyle, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…defStyleAttr, 0\n        )");

        this.applyAttributes(typedArray);
        // Recycled right after use; the array must not be touched once this returns.
        typedArray.recycle();
    }
    @Override
    public View getView() {
        return  this;
    }
    @Override
    public  ImageView getIcon(){
        // getIcon and getImage return two different bound ImageViews, icon and image; mixing them
        // up would change the wrong child.
        ImageView icon = views.icon;
        Intrinsics.checkNotNullExpressionValue(icon, "views.icon");
        return icon;
    }

    @Override
    public TextView getLine1() {
        TextView line1 = views.line1;
        Intrinsics.checkNotNullExpressionValue(line1, "views.line1");
        return line1;
    }
    @Override
    public TextView getLine2() {
        TextView line2 = views.line2;
        Intrinsics.checkNotNullExpressionValue(line2, "views.line2");
        return line2;
    }

    @Override
    public ImageView getImage() {
        ImageView image = views.image;
        Intrinsics.checkNotNullExpressionValue(image, "views.image");
        return image;
    }

    @Override
    public void setTextSize(int typeface, float fontSize) {
        TwoLinesImageAndIconDelegate.DefaultImpls.setTextSize(this, typeface, fontSize);
    }

    public void applyAttributes(TypedArray typedArray) {
        TwoLinesImageAndIconDelegate.DefaultImpls.applyAttributes(this, typedArray);
    }

    public final TwoLinesImageWithIconBinding getViews() {
        return views;
    }

    @Override
    public void setLine2Subdued() {
        TwoLinesImageAndIconDelegate.DefaultImpls.setLine2Subdued(this);
    }

    @Override
    public void setLine2Regular() {
        TwoLinesImageAndIconDelegate.DefaultImpls.setLine2Regular(this);
    }

    @Override
    public void setLine1Regular() {
        TwoLinesImageAndIconDelegate.DefaultImpls.setLine1Regular(this);
    }

    @Override
    public void setLine2Bold() {
        TwoLinesImageAndIconDelegate.DefaultImpls.setLine2Bold(this);
    }

    @Override
    public void setLine1Subdued() {
        TwoLinesImageAndIconDelegate.DefaultImpls.setLine1Subdued(this);
    }

    @Override
    public void setLine1Bold() {
        TwoLinesImageAndIconDelegate.DefaultImpls.setLine1Bold(this);
    }

    public void setBackgroundDrawableColor(int color) {
        TwoLinesImageAndIconDelegate.DefaultImpls.setBackgroundDrawableColor(this, color);
    }

    /**
     * The listener is a Kotlin function type taking a View; Java callers must return Unit.INSTANCE
     * from it.
     */
    public void setIcon1ClickListener(Function1<? super View, Unit> listener) {
        TwoLinesImageAndIconDelegate.DefaultImpls.setIcon1ClickListener(this, listener);
    }

    @Override
    public void setIcon1Resource(int res) {
        TwoLinesImageAndIconDelegate.DefaultImpls.setIcon1Resource(this, res);
    }

    public void setIcon1Selected(boolean selected) {
        TwoLinesImageAndIconDelegate.DefaultImpls.setIcon1Selected(this, selected);
    }

    public void setLine1(String string) {
        TwoLinesImageAndIconDelegate.DefaultImpls.setLine1(this, string);
    }

    public void setLine1StringRes(int res) {
        // Takes a string resource id rather than text; setLine1 is the variant that takes a
        // String.
        TwoLinesImageAndIconDelegate.DefaultImpls.setLine1StringRes(this, res);
    }

    public void setLine2(String string) {
        TwoLinesImageAndIconDelegate.DefaultImpls.setLine2(this, string);
    }

    public void setLine2StringRes(int res) {
        TwoLinesImageAndIconDelegate.DefaultImpls.setLine2StringRes(this, res);
    }
}
