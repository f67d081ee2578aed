/*
 * A constraint layout showing one text line, inflated through a view binding and styled from
 * ListItemView attributes on construction. Its text, size, background and emphasis setters
 * (regular, subdued, accented) forward to SingleLineViewApi.DefaultImpls with this view as the
 * receiver, and getLine1 returns the bound text view.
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

import unnamed.SingleLineBinding;
import unnamed.SingleLineViewApi;
import unnamed.Styleable;

@SuppressLint("CustomViewStyleable")
public final class SingleLineView extends ConstraintLayout implements SingleLineViewApi {

  public final SingleLineBinding views;

  public SingleLineView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Has to be assigned before applyAttributes, because getLine1 reads views.line1 and would
    // throw on a null binding.
    views = SingleLineBinding.inflate(LayoutInflater.from(context), this);
    TypedArray typedArray =
      context.obtainStyledAttributes(attrs, Styleable.ListItemView, defStyleAttr, 0);
    applyAttributes(typedArray);
    // Returns the array to the pool; it cannot be read after this.
    typedArray.recycle();
  }

  public SingleLineView(Context context, AttributeSet attrs) {
    // For XML inflation; a defStyleAttr of 0 means no default style attribute.
    this(context, attrs, 0);
  }

  @Override
  public void setLine1Regular() {
    SingleLineViewApi.DefaultImpls.setLine1Regular(this);
  }

  public void applyAttributes(TypedArray typedArray) {
    SingleLineViewApi.DefaultImpls.applyAttributes(this, typedArray);
  }

  @Override
  public TextView getLine1() {
    return views.line1;
  }

  public final SingleLineBinding getViews() {
    return views;
  }

  @Override
  public void setLineTextSize(int unit, float size) {
    SingleLineViewApi.DefaultImpls.setLineTextSize(this, unit, size);
  }

  @Override
  public View getView() {
    getSelf();
    // The exposed view is this layout itself.
    return this;
  }

  @Override
  public void setLine1Subdued() {
    SingleLineViewApi.DefaultImpls.setLine1Subdued(this);
  }

  public void setBackgroundDrawableColor(int color) {
    SingleLineViewApi.DefaultImpls.setBackgroundDrawableColor(this, color);
  }

  public void setLine1(String string) {
    SingleLineViewApi.DefaultImpls.setLine1(this, string);
  }

  public void setLine1StringRes(int stringRes) {
    SingleLineViewApi.DefaultImpls.setLine1StringRes(this, stringRes);
  }

  @Override
  public void setLine1Accented() {
    SingleLineViewApi.DefaultImpls.setLine1Accented(this);
  }

  public SingleLineView getSelf() {
    return this;
  }
}
