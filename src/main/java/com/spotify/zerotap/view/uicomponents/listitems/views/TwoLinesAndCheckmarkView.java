/*
 * A constraint layout with two text lines and a checkmark, inflated through a view binding and
 * styled from ListItemView attributes when it is constructed. Its text, string resource, size,
 * background and checkmark selection setters forward to TwoLinesAndCheckmarkViewApi.DefaultImpls
 * with this view as the receiver, while getLine1, getLine2 and getCheckMark return the bound
 * children.
 */
package com.spotify.zerotap.view.uicomponents.listitems.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Styleable;
import unnamed.TwoLinesAndCheckmarkBinding;
import unnamed.TwoLinesAndCheckmarkViewApi;

@SuppressLint("CustomViewStyleable")
public final class TwoLinesAndCheckmarkView extends ConstraintLayout implements TwoLinesAndCheckmarkViewApi {
  public final TwoLinesAndCheckmarkBinding views;

  public TwoLinesAndCheckmarkView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Must be set before applyAttributes, since the line and checkmark getters dereference it.
    views = TwoLinesAndCheckmarkBinding.inflate(LayoutInflater.from(context), this);
    TypedArray typedArray =
      context.obtainStyledAttributes(attrs, Styleable.ListItemView, defStyleAttr, 0);
    applyAttributes(typedArray);
    // Returned to the pool here; the array is not valid afterwards.
    typedArray.recycle();
  }

  public TwoLinesAndCheckmarkView(Context context, AttributeSet attrs) {
    // Constructor for XML inflation, with no default style attribute.
    this(context, attrs, 0);
  }

  public void applyAttributes(TypedArray typedArray) {
    TwoLinesAndCheckmarkViewApi.DefaultImpls.applyAttributes(this, typedArray);
  }

  @Override
  public TextView getLine1() {
    return views.line1;
  }

  @Override
  public TextView getLine2() {
    return views.line2;
  }

  public final TwoLinesAndCheckmarkBinding getViews() {
    return views;
  }

  @Override
  public void setLineTextSize(int unit, float size) {
    TwoLinesAndCheckmarkViewApi.DefaultImpls.setLineTextSize(this, unit, size);
  }

  public void setBackgroundDrawableColor(int color) {
    TwoLinesAndCheckmarkViewApi.DefaultImpls.setBackgroundDrawableColor(this, color);
  }

  public void setCheckmarkSelected(boolean selected) {
    TwoLinesAndCheckmarkViewApi.DefaultImpls.setCheckmarkSelected(this, selected);
  }

  public void setLine1(String string) {
    TwoLinesAndCheckmarkViewApi.DefaultImpls.setLine1(this, string);
  }

  public void setLine1StringRes(int stringRes) {
    TwoLinesAndCheckmarkViewApi.DefaultImpls.setLine1StringRes(this, stringRes);
  }

  public void setLine2(String string) {
    TwoLinesAndCheckmarkViewApi.DefaultImpls.setLine2(this, string);
  }

  public void setLine2StringRes(int stringRes) {
    TwoLinesAndCheckmarkViewApi.DefaultImpls.setLine2StringRes(this, stringRes);
  }

  @Override
  public View getCheckMark() {
    // Returned as a plain View, not as a more specific widget type.
    return views.checkMark;
  }

  @Override
  public View getView() {
    return this;
  }

}
