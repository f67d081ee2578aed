/*
 * A constraint layout with one text line and a text badge, inflated through a view binding and
 * styled from ListItemView attributes when it is constructed. Its text, string resource and
 * styling setters delegate to SingleLineAndTextBadgeViewApi.DefaultImpls with this view as the
 * receiver, and getLine1 and getTextBadge return the bound children.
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

import unnamed.SingleLineAndTextBadgeBinding;
import unnamed.SingleLineAndTextBadgeViewApi;
import unnamed.Styleable;

@SuppressLint("CustomViewStyleable")
public final class SingleLineAndTextBadgeView extends ConstraintLayout implements SingleLineAndTextBadgeViewApi {

  public final SingleLineAndTextBadgeBinding views;

  public SingleLineAndTextBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Set before applyAttributes runs, because getLine1 and getTextBadge dereference it.
    views = SingleLineAndTextBadgeBinding.inflate(LayoutInflater.from(context), this);
    TypedArray typedArray =
      context.obtainStyledAttributes(attrs, Styleable.ListItemView, defStyleAttr, 0);
    applyAttributes(typedArray);
    // The TypedArray is released here and must not be used afterwards.
    typedArray.recycle();
  }

  public SingleLineAndTextBadgeView(Context context, AttributeSet attrs) {
    // Constructor for XML inflation; a defStyleAttr of 0 disables the default style attribute.
    this(context, attrs, 0);
  }

  public void applyAttributes(TypedArray typedArray) {
    SingleLineAndTextBadgeViewApi.DefaultImpls.applyAttributes(this, typedArray);
  }

  @Override
  public TextView getLine1() {
    return views.line1;
  }

  @Override
  public TextView getTextBadge() {
    return views.textBadge;
  }

  public final SingleLineAndTextBadgeBinding getViews() {
    return views;
  }

  @Override
  public void setLineTextSize(int unit, float size) {
    SingleLineAndTextBadgeViewApi.DefaultImpls.setLineTextSize(this, unit, size);
  }

  public void setBackgroundDrawableColor(int color) {
    SingleLineAndTextBadgeViewApi.DefaultImpls.setBackgroundDrawableColor(this, color);
  }

  public void setLine1(String string) {
    SingleLineAndTextBadgeViewApi.DefaultImpls.setLine1(this, string);
  }

  public void setLine1StringRes(int stringRes) {
    SingleLineAndTextBadgeViewApi.DefaultImpls.setLine1StringRes(this, stringRes);
  }

  public void setTextBadgeStringRes(int stringRes) {
    SingleLineAndTextBadgeViewApi.DefaultImpls.setTextBadgeStringRes(this, stringRes);
  }

  public void setTextBadgeText(String text) {
    SingleLineAndTextBadgeViewApi.DefaultImpls.setTextBadgeText(this, text);
  }

  @Override
  public View getView() {
    // The layout itself is the view handed out.
    return this;
  }
}
