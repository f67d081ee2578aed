/*
 * A station row view that inflates its child views through a generated binding and applies styled
 * attributes in its constructor. It implements StationRowView by passing each call to that
 * interface's DefaultImpls with itself as the target. The getters hand out the bound progress bar,
 * line and button views, and the Intrinsics checks throw if a required value is null.
 */
package com.spotify.zerotap.stationdetails.related.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.RelatedStationRowViewBinding;
import unnamed.StationRowStyleables;
import unnamed.StationRowView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"CustomViewStyleable"})
public final class RelatedStationRowView extends ConstraintLayout implements StationRowView {
    public final RelatedStationRowViewBinding views;

    // Default-argument constructor: bits of the mask select the defaults for attrs and defStyleAttr.
    public RelatedStationRowView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; for
        // example, mask 4 with defStyleAttr 7 yields this(context, attrs, 0).
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public RelatedStationRowView(Context context, AttributeSet attrs) {
        // Passes mask 4, so attrs is kept and defStyleAttr becomes 0.
        this(context, attrs, 0, 4, null);
    }

    public RelatedStationRowView getSelf() {
        return this;
    }

    public void applyAttributes(TypedArray typedArray) {
        Intrinsics.checkNotNullParameter(typedArray, "typedArray");
        StationRowView.DefaultImpls.applyAttributes(this, typedArray);
    }

    public final ProgressBar getProgressBar() {
        ProgressBar progressBar = this.views.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "views.progressBar");
        return progressBar;
    }

    @Override
    public TextView getLine1View() {
        TextView line1 = this.views.line1;
        Intrinsics.checkNotNullExpressionValue(line1, "views.line1");
        return line1;
    }

    @Override
    public TextView getButtonView() {
        TextView button = this.views.button;
        Intrinsics.checkNotNullExpressionValue(button, "views.button");
        return button;
    }

    public void setBackgroundDrawableColor(int color) {
        StationRowView.DefaultImpls.setBackgroundDrawableColor(this, color);
    }

    public void setButtonStringRes(int stringRes) {
        StationRowView.DefaultImpls.setButtonStringRes(this, stringRes);
    }

    public void setLine1(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        StationRowView.DefaultImpls.setLine1(this, string);
    }

    public void setLine1StringRes(int stringRes) {
        StationRowView.DefaultImpls.setLine1StringRes(this, stringRes);
    }

    @Override
    public void setLine1TextSize(int unit, float size) {
        StationRowView.DefaultImpls.setLine1TextSize(this, unit, size);
    }

    @Override
    public View asView() {
        // Returns this row itself, via getSelf.
        return this.getSelf();
    }

    public RelatedStationRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding inflates the row's layout with this view as parent, and views is assigned
        // before the attributes are applied, so any getter used in that step finds it set.
        RelatedStationRowViewBinding binding = RelatedStationRowViewBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(binding, "RelatedStationRowViewBin\u2026ater.from(context), this)");
        this.views = binding;
        // Reads the rowView styleable from attrs and the default style attribute, with no default
        // style resource.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StationRowStyleables.rowView, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026defStyleAttr, 0\n        )");
        this.applyAttributes(attributes);
        // The TypedArray is released once applied and must not be read afterwards.
        attributes.recycle();
    }



}
