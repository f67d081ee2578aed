/*
 * A list item with two text lines and a spinner, built as a ConstraintLayout that inflates its
 * child views from a binding straight into itself. The constructor inflates the binding first. It
 * then reads the ListItemAttrs styled attributes from XML and the style attribute and passes them
 * to applyAttributes, so the children already exist when attributes are applied. The getters hand
 * out the bound children and throw if a binding field is null. Every setter forwards to the
 * delegate's default implementation with this view as the target.
 */
package com.spotify.zerotap.view.uicomponents.listitems.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Styleable;
import unnamed.TwoLinesAndSpinnerBinding;
import unnamed.TwoLinesAndSpinnerDelegate;

/**
 * <p>A two lines list item with a Spinner.</p>
 */
@SuppressLint("CustomViewStyleable")
public final class TwoLinesAndSpinnerView extends ConstraintLayout implements TwoLinesAndSpinnerDelegate {
    /**
     * Set once in the constructor from the inflated binding; the getters below read their children
     * from it, and the null check keeps it non-null after construction.
     */
    public final TwoLinesAndSpinnerBinding views;

    // Bits set in mask select the arguments that fall back to their defaults.
    public TwoLinesAndSpinnerView(Context paramContext, AttributeSet paramAttr, int paramStyle, int mask, DefaultConstructorMarker marker) {
        // Example: the two-argument constructor passes mask 4, so bit 2 is clear and paramAttr is
        // kept, while bit 4 is set and paramStyle is replaced by 0; the marker is never read.
        this(paramContext, (mask & 2) != 0 ? null : paramAttr, (mask & 4) != 0 ? 0 : paramStyle);
    }

    public TwoLinesAndSpinnerView(Context paramContext, AttributeSet paramAttr) {
        this(paramContext, paramAttr, 0, 4, null);
    }

    public TwoLinesAndSpinnerView(Context paramContext, AttributeSet paramAttr, int paramStyle) {
        super(paramContext, paramAttr, paramStyle);
        // Inflation has to come before obtainStyledAttributes and applyAttributes so the bound
        // lines and spinner exist when attributes are applied.
        TwoLinesAndSpinnerBinding views = TwoLinesAndSpinnerBinding.inflate(LayoutInflater.from(paramContext), this);
        Intrinsics.checkNotNullExpressionValue(views, "TwoLinesAndSpinnerBindin…ater.from(context), this)");
        this.views = views;
        // Values resolve from paramAttr first, then from the theme style named by paramStyle, with
        // no fallback style resource (0); paramAttr may be null when the view is built from code.
        TypedArray typedArray = paramContext.obtainStyledAttributes(paramAttr, Styleable.ListItemAttrs, paramStyle, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…defStyleAttr, 0\n        )");

        this.applyAttributes(typedArray);
        // Recycled as soon as applyAttributes returns; the array must not be kept or read after
        // this point.
        typedArray.recycle();
    }
    @Override
    public View getView() {
        return  this;
    }
    public  Spinner getSpinnerView(){
        // Unlike the lines, the spinner has no setter in this class, so callers configure it
        // through this getter.
        Spinner spinnerView = views.spinnerView;
        Intrinsics.checkNotNullExpressionValue(spinnerView, "views.spinnerView");
        return spinnerView;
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

    public final TwoLinesAndSpinnerBinding getViews() {
        return views;
    }

    @Override
    public void setTextSize(int typeface, float fontSize) {
        TwoLinesAndSpinnerDelegate.DefaultImpls.setTextSize(this, typeface, fontSize);
    }

    public void applyAttributes(TypedArray typedArray) {
        TwoLinesAndSpinnerDelegate.DefaultImpls.applyAttributes(this, typedArray);
    }

    @Override
    public void setLine2Subdued() {
        TwoLinesAndSpinnerDelegate.DefaultImpls.setLine2Subdued(this);
    }

    @Override
    public void setLine2Regular() {
        TwoLinesAndSpinnerDelegate.DefaultImpls.setLine2Regular(this);
    }

    @Override
    public void setLine1Regular() {
        TwoLinesAndSpinnerDelegate.DefaultImpls.setLine1Regular(this);
    }

    @Override
    public void setLine2Bold() {
        TwoLinesAndSpinnerDelegate.DefaultImpls.setLine2Bold(this);
    }

    @Override
    public void setLine1Subdued() {
        TwoLinesAndSpinnerDelegate.DefaultImpls.setLine1Subdued(this);
    }

    @Override
    public void setLine1Bold() {
        TwoLinesAndSpinnerDelegate.DefaultImpls.setLine1Bold(this);
    }

    public void setBackgroundDrawableColor(int color) {
        TwoLinesAndSpinnerDelegate.DefaultImpls.setBackgroundDrawableColor(this, color);
    }

    public void setLine1(String string) {
        TwoLinesAndSpinnerDelegate.DefaultImpls.setLine1(this, string);
    }

    public void setLine1StringRes(int res) {
        TwoLinesAndSpinnerDelegate.DefaultImpls.setLine1StringRes(this, res);
    }

    public void setLine2(String string) {
        TwoLinesAndSpinnerDelegate.DefaultImpls.setLine2(this, string);
    }

    public void setLine2StringRes(int res) {
        TwoLinesAndSpinnerDelegate.DefaultImpls.setLine2StringRes(this, res);
    }
}
