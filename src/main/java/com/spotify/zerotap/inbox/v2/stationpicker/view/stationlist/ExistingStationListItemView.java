/*
 * A row for an existing station in the station picker list. It inflates a view binding into
 * itself, exposes the first text line and a face pile, and passes line and background handling to
 * the default implementations of OneLineItem and BackgroundItem. During construction it reads the
 * RowItem styled attributes, applies them, then recycles the array.
 */
package com.spotify.zerotap.inbox.v2.stationpicker.view.stationlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.spotify.zerotap.R;
import com.spotify.zerotap.facepile.view.FacePileView;

import unnamed.BackgroundItem;
import unnamed.ExistingStationListItemViewBinding;
import unnamed.OneLineItem;

@SuppressLint("CustomViewStyleable")
public final class ExistingStationListItemView extends ConstraintLayout implements OneLineItem, BackgroundItem {
    /**
     * Holds the inflated children; it is assigned once in the constructor and read by every getter
     * below.
     */
    public final ExistingStationListItemViewBinding views;

    @Override
    public View getView() {
        // The interface default implementations use this to reach the row itself.
        return this;
    }

    @Override
    public TextView getLine1() {
        return this.views.line1;
    }

    public final FacePileView getFacePile() {
        return this.views.facepile;
    }

    public final void showFacePile() {
        this.views.facepile.setVisibility(View.VISIBLE);
    }

    public final void showFacePileOnly() {
        this.views.facepile.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBackgroundAlpha(int color, float alpha) {
        BackgroundItem.DefaultImpls.setBackgroundAlpha(this, color, alpha);
    }

    public void setBackgroundDrawableColor(int color) {
        BackgroundItem.DefaultImpls.setBackgroundDrawableColor(this, color);
    }

    public void setLine1(String string) {
        OneLineItem.DefaultImpls.setLine1(this, string);
    }

    public void setLine1StringRes(int res) {
        OneLineItem.DefaultImpls.setLine1StringRes(this, res);
    }

    /**
     * Line attributes are applied before background attributes, both from the same array. The
     * caller recycles the array afterwards.
     */
    public void applyStyledAttributes(TypedArray typedArray) {
        OneLineItem.DefaultImpls.applyLineAttributes(this, typedArray);
        BackgroundItem.DefaultImpls.applyBackgroundAttributes(this, typedArray);
    }

    public ExistingStationListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The binding inflates with this as the parent, so line1 and facepile become children of
        // this row.
        ExistingStationListItemViewBinding binding = ExistingStationListItemViewBinding.inflate(LayoutInflater.from(context), this);
        this.views = binding;
        // defStyle is passed as the default style attribute, and no fallback style resource is
        // used.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RowItem, defStyle, 0);
        this.applyStyledAttributes(attributes);
        // The TypedArray must not be read after it is recycled.
        attributes.recycle();
    }

    public ExistingStationListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
