/*
 * A list item with two text lines and a switch, built as a ConstraintLayout that inflates its
 * children from a binding into itself. The switch is the Switch class from the settings view
 * package, not the platform widget. Construction inflates first, then reads the ListItemAttrs
 * attributes and passes them to applyAttributes before recycling them, so attributes can reach the
 * bound lines and switch. Each text, style, size and background setter forwards to the delegate's
 * default implementation with this view as the target.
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

import com.spotify.zerotap.app.features.settings.view.Switch;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Styleable;
import unnamed.TwoLinesAndSwitchBinding;
import unnamed.TwoLinesAndSwitchDelegate;

@SuppressLint("CustomViewStyleable")
public final class TwoLinesAndSwitchView extends ConstraintLayout implements TwoLinesAndSwitchDelegate {
    
    /**
     * Final and assigned once in the constructor; getViews, getSwitchView and the line getters all
     * read from this binding.
     */
    public final TwoLinesAndSwitchBinding views;

    // Bits set in mask select the arguments that fall back to their defaults.
    public TwoLinesAndSwitchView(Context paramContext, AttributeSet paramAttr, int paramStyle, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets bits 2 and 4, so paramAttr and paramStyle both fall back, to null
        // and 0; the two-argument constructor uses mask 4, which keeps paramAttr.
        this(paramContext, (mask & 2) != 0 ? null : paramAttr, (mask & 4) != 0 ? 0 : paramStyle);
    }

    public TwoLinesAndSwitchView(Context paramContext, AttributeSet paramAttr) {
        this(paramContext, paramAttr, 0, 4, null);
    }

    public TwoLinesAndSwitchView(Context paramContext, AttributeSet paramAttr, int paramStyle) {
        super(paramContext, paramAttr, paramStyle);
        // Inflated before any attribute is read, so that applyAttributes finds the switch and both
        // lines already bound.
        TwoLinesAndSwitchBinding views = TwoLinesAndSwitchBinding.inflate(LayoutInflater.from(paramContext), this);
        Intrinsics.checkNotNullExpressionValue(views, "TwoLinesAndSwitchBinding…ater.from(context), this)");
        this.views = views;
        // Reads from paramAttr, then from the theme style named by paramStyle, with 0 meaning no
        // default style resource.
        TypedArray typedArray = paramContext.obtainStyledAttributes(paramAttr, Styleable.ListItemAttrs, paramStyle, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…defStyleAttr, 0\n        )");

        this.applyAttributes(typedArray);
        // The typed array is recycled only after applyAttributes returns; reading it afterwards is
        // not allowed.
        typedArray.recycle();
    }
    @Override
    public View getView() {
        return  this;
    }
    public  Switch getSwitchView(){
        // The switch is only reachable through this getter; none of the setters in this class
        // address it.
        Switch switchView = views.switchView;
        Intrinsics.checkNotNullExpressionValue(switchView, "views.switchView");
        return switchView;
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

    public void applyAttributes(TypedArray styledAttributes) {
        TwoLinesAndSwitchDelegate.DefaultImpls.applyAttributes(this, styledAttributes);
    }

    public final TwoLinesAndSwitchBinding getViews() {
        return views;
    }

    @Override
    public void setTextSize(int typeface, float fontSize) {
        TwoLinesAndSwitchDelegate.DefaultImpls.setTextSize(this, typeface, fontSize);
    }

    @Override
    public void setLine2Subdued() {
        TwoLinesAndSwitchDelegate.DefaultImpls.setLine2Subdued(this);
    }

    @Override
    public void setLine2Regular() {
        TwoLinesAndSwitchDelegate.DefaultImpls.setLine2Regular(this);
    }

    @Override
    public void setLine1Regular() {
        TwoLinesAndSwitchDelegate.DefaultImpls.setLine1Regular(this);
    }

    @Override
    public void setLine2Bold() {
        TwoLinesAndSwitchDelegate.DefaultImpls.setLine2Bold(this);
    }

    @Override
    public void setLine1Subdued() {
        TwoLinesAndSwitchDelegate.DefaultImpls.setLine1Subdued(this);
    }

    @Override
    public void setLine1Bold() {
        TwoLinesAndSwitchDelegate.DefaultImpls.setLine1Bold(this);
    }

    public void setBackgroundDrawableColor(int color) {
        TwoLinesAndSwitchDelegate.DefaultImpls.setBackgroundDrawableColor(this, color);
    }

    public void setLine1(String string) {
        TwoLinesAndSwitchDelegate.DefaultImpls.setLine1(this, string);
    }

    public void setLine1StringRes(int res) {
        TwoLinesAndSwitchDelegate.DefaultImpls.setLine1StringRes(this, res);
    }

    public void setLine2(String string) {
        TwoLinesAndSwitchDelegate.DefaultImpls.setLine2(this, string);
    }

    public void setLine2StringRes(int res) {
        TwoLinesAndSwitchDelegate.DefaultImpls.setLine2StringRes(this, res);
    }
}
