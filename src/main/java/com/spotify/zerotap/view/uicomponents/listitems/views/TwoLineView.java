/*
 * A constraint layout with two text lines, inflated through a view binding and styled from
 * ListItemView attributes at construction. Each line has its own text, string resource and
 * emphasis setters (regular, subdued, accented), and these, along with the size and background
 * setters, forward to TwoLineViewApi.DefaultImpls with this view as the receiver; getLine1 and
 * getLine2 return the bound text views.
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
import unnamed.TwoLineViewApi;
import unnamed.TwoLinesBinding;

@SuppressLint("CustomViewStyleable")
public final class TwoLineView extends ConstraintLayout implements TwoLineViewApi {

  public final TwoLinesBinding views;

  public TwoLineView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Assigned before applyAttributes, because getLine1 and getLine2 read this binding and would
    // throw if it were null.
    views = TwoLinesBinding.inflate(LayoutInflater.from(context), this);
    TypedArray typedArray =
      context.obtainStyledAttributes(attrs, Styleable.ListItemView, defStyleAttr, 0);
    applyAttributes(typedArray);
    // Releases the TypedArray; no reads may follow.
    typedArray.recycle();
  }

  public TwoLineView(Context context, AttributeSet attrs) {
    // For XML inflation; passing 0 means no default style attribute is consulted.
    this(context, attrs, 0);
  }

  @Override
  public void setLine2Subdued() {
    TwoLineViewApi.DefaultImpls.setLine2Subdued(this);
  }

  @Override
  public void setLine2Regular() {
    TwoLineViewApi.DefaultImpls.setLine2Regular(this);
  }

  @Override
  public void setLine1Regular() {
    TwoLineViewApi.DefaultImpls.setLine1Regular(this);
  }

  @Override
  public void setLine2Accented() {
    TwoLineViewApi.DefaultImpls.setLine2Accented(this);
  }

  public void applyAttributes(TypedArray typedArray) {
    TwoLineViewApi.DefaultImpls.applyAttributes(this, typedArray);
  }

  @Override
  public TextView getLine1() {
    return views.line1;
  }

  @Override
  public TextView getLine2() {
    return views.line2;
  }

  public final TwoLinesBinding getViews() {
    return views;
  }

  @Override
  public void setLineTextSize(int unit, float size) {
    TwoLineViewApi.DefaultImpls.setLineTextSize(this, unit, size);
  }

  @Override
  public void setLine1Subdued() {
    TwoLineViewApi.DefaultImpls.setLine1Subdued(this);
  }

  public void setBackgroundDrawableColor(int color) {
    TwoLineViewApi.DefaultImpls.setBackgroundDrawableColor(this, color);
  }

  public void setLine1(String string) {
    TwoLineViewApi.DefaultImpls.setLine1(this, string);
  }

  public void setLine1StringRes(int stringRes) {
    TwoLineViewApi.DefaultImpls.setLine1StringRes(this, stringRes);
  }

  public void setLine2(String string) {
    TwoLineViewApi.DefaultImpls.setLine2(this, string);
  }

  public void setLine2StringRes(int stringRes) {
    TwoLineViewApi.DefaultImpls.setLine2StringRes(this, stringRes);
  }

  @Override
  public void setLine1Accented() {
    TwoLineViewApi.DefaultImpls.setLine1Accented(this);
  }

  @Override
  public View getView() {
    // Hands out this layout itself as the view.
    return this;
  }
}
