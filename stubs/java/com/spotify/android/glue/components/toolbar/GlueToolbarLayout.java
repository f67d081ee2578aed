package com.spotify.android.glue.components.toolbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's Glue toolbar library (not fetched; written from its callers in
 * view/uicomponents/toolbars): a horizontal bar with views at its start, a title that takes the
 * remaining width, and views at its end.
 */
public class GlueToolbarLayout extends LinearLayout {

  private final TextView textView;
  private int startViews;

  public GlueToolbarLayout(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    textView = new TextView(context);
    textView.setSingleLine(true);
    addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
  }

  public TextView getTextView() {
    return textView;
  }

  /**
   * Places {@code view} on {@code side} of the title, under the view id {@code id}. Start views
   * keep the order they were added in, and so do end views. (The callers name this member a.)
   */
  public void a(ToolbarSide side, View view, int id) {
    view.setId(id);
    if (side == ToolbarSide.START) {
      addView(view, startViews++);
    } else {
      addView(view);
    }
  }
}
