/*
 * Vertical layout that inflates its own content when constructed and attaches a new DebugAdapter
 * to the recycler view inside it. The two-argument constructor passes -1 as the style attribute to
 * the three-argument one, which runs init.
 */
package com.spotify.zerotap.debug.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DebugAdapter;
import unnamed.DebugIds;
import unnamed.DebugLayouts;

public class DebugView extends LinearLayout {

  public interface Listener {
  }

  public DebugAdapter adapter;

  public DebugView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  /**
   * Replaces the adapter field on every call, so code holding an earlier adapter loses its link to
   * the list.
   */
  public final void init() {
    setOrientation(VERTICAL);

    inflate(getContext(), DebugLayouts.layout, this);
    RecyclerView menuRecyclerView = findViewById(DebugIds.recyclerView);
    adapter = new DebugAdapter();
    menuRecyclerView.setAdapter(adapter);
  }

  public DebugView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public void setListener(Listener listener) {

  }
}
