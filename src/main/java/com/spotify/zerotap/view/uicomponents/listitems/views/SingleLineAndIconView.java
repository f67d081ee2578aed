/*
 * A constraint layout with one text line and one icon, inflated through a view binding and styled
 * from ListItemView attributes during construction. Every styling and content setter forwards to
 * SingleLineAndIconViewApi.DefaultImpls with this view as the receiver, while getLine1 and
 * getIcon1 read the bound children, so the binding is assigned before the attributes are applied.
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

import kotlin.jvm.functions.Function1;
import unnamed.SingleLineAndIconViewApi;
import unnamed.SingleLineWithIconBinding;
import unnamed.Styleable;
import kotlin.Unit;

@SuppressLint("CustomViewStyleable")
public final class SingleLineAndIconView extends ConstraintLayout implements SingleLineAndIconViewApi {

  public final SingleLineWithIconBinding views;

  public SingleLineAndIconView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Must precede applyAttributes: the accessors read this binding, and a null field would make
    // them throw.
    views = SingleLineWithIconBinding.inflate(LayoutInflater.from(context), this);
    TypedArray typedArray =
      context.obtainStyledAttributes(attrs, Styleable.ListItemView, defStyleAttr, 0);
    applyAttributes(typedArray);
    // Released once the attributes are applied; reading the array after recycle is not allowed.
    typedArray.recycle();
  }

  public SingleLineAndIconView(Context context, AttributeSet attrs) {
    // Two-argument form used by XML inflation, with no default style attribute.
    this(context, attrs, 0);
  }

  @Override
  public void setLine1Regular() {
    SingleLineAndIconViewApi.DefaultImpls.setLine1Regular(this);
  }

  public void applyAttributes(TypedArray typedArray) {
    SingleLineAndIconViewApi.DefaultImpls.applyAttributes(this, typedArray);
  }

  @Override
  public ImageView getIcon1() {
    return views.icon;
  }

  @Override
  public TextView getLine1() {
    return views.line1;
  }

  public final SingleLineWithIconBinding getViews() {
    return views;
  }

  @Override
  public void setLineTextSize(int unit, float size) {
    SingleLineAndIconViewApi.DefaultImpls.setLineTextSize(this, unit, size);
  }

  @Override
  public void setIcon1Accented() {
    SingleLineAndIconViewApi.DefaultImpls.setIcon1Accented(this);
  }

  @Override
  public View getView() {
    getSelf();
    // Returns this layout itself as the view.
    return this;
  }

  @Override
  public void setLine1Subdued() {
    SingleLineAndIconViewApi.DefaultImpls.setLine1Subdued(this);
  }

  public void setBackgroundDrawableColor(int color) {
    SingleLineAndIconViewApi.DefaultImpls.setBackgroundDrawableColor(this, color);
  }

  /**
   * Takes a Kotlin function type, so a Java lambda passed here must return Unit.INSTANCE.
   */
  public void setIcon1ClickListener(Function1<? super View, Unit> listener) {
    SingleLineAndIconViewApi.DefaultImpls.setIcon1ClickListener(this, listener);
  }

  @Override
  public void setIcon1Resource(int resource) {
    SingleLineAndIconViewApi.DefaultImpls.setIcon1Resource(this, resource);
  }

  public void setIcon1Selected(boolean selected) {
    SingleLineAndIconViewApi.DefaultImpls.setIcon1Selected(this, selected);
  }

  public void setLine1(String string) {
    SingleLineAndIconViewApi.DefaultImpls.setLine1(this, string);
  }

  public void setLine1StringRes(int stringRes) {
    SingleLineAndIconViewApi.DefaultImpls.setLine1StringRes(this, stringRes);
  }

  @Override
  public void setIcon1Subdued() {
    SingleLineAndIconViewApi.DefaultImpls.setIcon1Subdued(this);
  }

  @Override
  public void setLine1Accented() {
    SingleLineAndIconViewApi.DefaultImpls.setLine1Accented(this);
  }

  public SingleLineAndIconView getSelf() {
    return this;
  }
}
