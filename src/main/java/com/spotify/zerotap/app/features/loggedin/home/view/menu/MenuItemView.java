/*
 * A right-aligned menu row that pairs a title with a floating action button icon, inflated from a
 * layout and filled from a MenuEntry through bind.
 */
package com.spotify.zerotap.app.features.loggedin.home.view.menu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.base.java.logging.Logger;
import com.spotify.zerotap.R;

import unnamed.Bindings;
import unnamed.MenuEntry;

/** The menu item view. */
public class MenuItemView extends LinearLayout {

  private FloatingActionButton iconButton;
  private TextView titleView;

  public MenuItemView(Context context) {
    super(context);
    initViews();
  }

  public MenuItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public MenuItemView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews();
  }

  private void initViews() {
    // The margins, 16 dp on top and 8 dp on the right, are converted to pixels for the current
    // density through toPx.
    LayoutParams params =
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    params.setMargins(0, toPx(16), toPx(8), 0);
    setLayoutParams(params);
    setClipChildren(false);
    setGravity(Gravity.RIGHT);
    // This default handler only logs; FloatingMenuView.setItems replaces it with the entry's
    // action.
    setOnClickListener(v -> Logger.debug("MenuItemView %s", "click"));
    LayoutInflater.from(getContext()).inflate(R.layout.floating_menu_item, this);
    titleView = (TextView) findViewById(R.id.menu_item_title);
    // The 4.0f elevation is a pixel value, unlike the dp margins above, so it does not scale with
    // density.
    ViewCompat.setElevation(titleView, 4.0f);
    iconButton = (FloatingActionButton) findViewById(R.id.menu_item_icon);
  }

  private int toPx(int value) {
    return Bindings.dpToPx(getResources(), value);
  }

  /**
   * Binds the MenuItemView UI to a given {@linkplain MenuEntry}.
   *
   * @param item menu item.
   */
  public void bind(MenuEntry item) {
    titleView.setText(item.getTitle());
    iconButton.setImageResource(item.getIconRes());
  }

  /**
   * Only the icon button's background is recoloured; the title keeps its own colour.
   */
  public void setTintColor(int color) {
    iconButton.setBackgroundTintList(ColorStateList.valueOf(color));
  }
}
