/*
 * A constraint layout holding one text line and a button, inflated through a view binding and
 * styled from ListItemView attributes during construction. Its setters and styling forward to
 * SingleLineAndButtonViewApi.DefaultImpls with this view as the receiver, while getLine1 and
 * getButton read the bound children, so the binding is assigned before anything can call them.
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

import unnamed.SingleLineAndButtonViewApi;
import unnamed.SingleLineWithButtonBinding;
import unnamed.Styleable;

@SuppressLint("CustomViewStyleable")
public final class SingleLineAndButtonView extends ConstraintLayout implements SingleLineAndButtonViewApi {

  public final SingleLineWithButtonBinding views;

  public SingleLineAndButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Assigned before applyAttributes because getLine1 and getButton dereference this field, and a
    // null binding would make them throw.
    views = SingleLineWithButtonBinding.inflate(LayoutInflater.from(context), this);
    TypedArray typedArray =
      context.obtainStyledAttributes(attrs, Styleable.ListItemView, defStyleAttr, 0);
    applyAttributes(typedArray);
    // Recycled right after use; the TypedArray must not be read once it is returned to the pool.
    typedArray.recycle();
  }

  public SingleLineAndButtonView(Context context, AttributeSet attrs) {
    // Used for XML inflation; passing 0 skips any default style attribute lookup.
    this(context, attrs, 0);
  }

  public void applyAttributes(TypedArray typedArray) {
    SingleLineAndButtonViewApi.DefaultImpls.applyAttributes(this, typedArray);
  }

  @Override
  public TextView getLine1() {
    return views.line1;
  }

  public final SingleLineWithButtonBinding getViews() {
    return views;
  }

  @Override
  public TextView getButton() {
    return views.button;
  }

  @Override
  public void setLineTextSize(int unit, float size) {
    SingleLineAndButtonViewApi.DefaultImpls.setLineTextSize(this, unit, size);
  }

  @Override
  public View getView() {
    // Returns this layout itself as the exposed view.
    getSelf();
    return this;
  }

  public void setBackgroundDrawableColor(int color) {
    SingleLineAndButtonViewApi.DefaultImpls.setBackgroundDrawableColor(this, color);
  }

  public void setButtonStringRes(int stringRes) {
    SingleLineAndButtonViewApi.DefaultImpls.setButtonStringRes(this, stringRes);
  }

  public void setLine1(String string) {
    SingleLineAndButtonViewApi.DefaultImpls.setLine1(this, string);
  }

  public void setLine1StringRes(int stringRes) {
    SingleLineAndButtonViewApi.DefaultImpls.setLine1StringRes(this, stringRes);
  }

  public SingleLineAndButtonView getSelf() {
    return this;
  }
}
