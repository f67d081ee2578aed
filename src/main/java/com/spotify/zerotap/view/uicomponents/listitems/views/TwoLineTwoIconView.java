/*
 * A constraint layout with two text lines and two icons, inflated through a view binding and
 * styled from ListItemView attributes during construction. Its per-line emphasis (regular,
 * subdued, accented), text, icon resource, selection and click setters all forward to
 * TwoLineTwoIconViewApi.DefaultImpls with this view as the receiver. The line and icon getters
 * read from the binding held in root, which is therefore assigned before the attributes are
 * applied.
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
import unnamed.Styleable;
import unnamed.TwoLineTwoIconViewApi;
import unnamed.TwoLinesTwoIconsBinding;
import kotlin.Unit;

@SuppressLint("CustomViewStyleable")
public final class TwoLineTwoIconView extends ConstraintLayout implements TwoLineTwoIconViewApi {

  /**
   * Holds the generated binding object, not a view; the root view itself is obtained through
   * root.getRoot().
   */
  public final TwoLinesTwoIconsBinding root;

  public TwoLineTwoIconView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Must come before applyAttributes, since getLine1, getLine2, getIcon1 and getIcon2 all
    // dereference root.
    root = TwoLinesTwoIconsBinding.inflate(LayoutInflater.from(context), this);
    TypedArray typedArray =
      context.obtainStyledAttributes(attrs, Styleable.ListItemView, defStyleAttr, 0);
    applyAttributes(typedArray);
    // The TypedArray goes back to the pool and must not be touched again.
    typedArray.recycle();
  }

  public TwoLineTwoIconView(Context context, AttributeSet attrs) {
    // Used for XML inflation, with no default style attribute.
    this(context, attrs, 0);
  }

  @Override
  public void setLine2Subdued() {
    TwoLineTwoIconViewApi.DefaultImpls.setLine2Subdued(this);
  }

  @Override
  public void setLine2Regular() {
    TwoLineTwoIconViewApi.DefaultImpls.setLine2Regular(this);
  }

  @Override
  public ImageView getIcon2() {
    return root.icon2;
  }

  @Override
  public void setLine1Regular() {
    TwoLineTwoIconViewApi.DefaultImpls.setLine1Regular(this);
  }

  @Override
  public void setLine2Accented() {
    TwoLineTwoIconViewApi.DefaultImpls.setLine2Accented(this);
  }

  public void applyAttributes(TypedArray typedArray) {
    TwoLineTwoIconViewApi.DefaultImpls.applyAttributes(this, typedArray);
  }

  @Override
  public ImageView getIcon1() {
    return root.icon1;
  }

  @Override
  public TextView getLine1() {
    return root.line1;
  }

  @Override
  public TextView getLine2() {
    return root.line2;
  }

  public final TwoLinesTwoIconsBinding getRoot() {
    return root;
  }

  @Override
  public void setLineTextSize(int unit, float size) {
    TwoLineTwoIconViewApi.DefaultImpls.setLineTextSize(this, unit, size);
  }

  @Override
  public View getView() {
    // Returns the binding's root view rather than this object directly.
    return root.getRoot();
  }

  @Override
  public void setLine1Subdued() {
    TwoLineTwoIconViewApi.DefaultImpls.setLine1Subdued(this);
  }

  public void setBackgroundDrawableColor(int color) {
    TwoLineTwoIconViewApi.DefaultImpls.setBackgroundDrawableColor(this, color);
  }

  /**
   * The listener is a Kotlin function, so a Java lambda passed here must return Unit.INSTANCE.
   */
  public void setIcon1ClickListener(Function1<? super View, Unit> listener) {
    TwoLineTwoIconViewApi.DefaultImpls.setIcon1ClickListener(this, listener);
  }

  @Override
  public void setIcon1Resource(int resource) {
    TwoLineTwoIconViewApi.DefaultImpls.setIcon1Resource(this, resource);
  }

  public void setIcon1Selected(boolean selected) {
    TwoLineTwoIconViewApi.DefaultImpls.setIcon1Selected(this, selected);
  }

  /**
   * Handles the second icon; a Java listener here also has to return Unit.INSTANCE.
   */
  public void setIcon2ClickListener(Function1<? super View, Unit> listener) {
    TwoLineTwoIconViewApi.DefaultImpls.setIcon2ClickListener(this, listener);
  }

  @Override
  public void setIcon2Resource(int resource) {
    TwoLineTwoIconViewApi.DefaultImpls.setIcon2Resource(this, resource);
  }

  public void setIcon2Selected(boolean selected) {
    TwoLineTwoIconViewApi.DefaultImpls.setIcon2Selected(this, selected);
  }

  public void setLine1(String string) {
    TwoLineTwoIconViewApi.DefaultImpls.setLine1(this, string);
  }

  public void setLine1StringRes(int stringRes) {
    TwoLineTwoIconViewApi.DefaultImpls.setLine1StringRes(this, stringRes);
  }

  public void setLine2(String string) {
    TwoLineTwoIconViewApi.DefaultImpls.setLine2(this, string);
  }

  public void setLine2StringRes(int stringRes) {
    TwoLineTwoIconViewApi.DefaultImpls.setLine2StringRes(this, stringRes);
  }

  @Override
  public void setLine1Accented() {
    TwoLineTwoIconViewApi.DefaultImpls.setLine1Accented(this);
  }

}
