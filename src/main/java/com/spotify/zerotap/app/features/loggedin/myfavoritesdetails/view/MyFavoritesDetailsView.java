/*
 * Shows a details screen whose background colour, title, subtitle and row list come from a
 * DetailsModel. Taps on a row are converted to adapter positions and, with haptic feedback, passed
 * to ItemListener.onItemClicked. A swipe on the list with a positive direction is reported as
 * onSwipeDismissed, and the toolbar's navigation button reaches BackListener. Both listeners are
 * optional setters; events that arrive while a listener is null are dropped.
 */
package com.spotify.zerotap.app.features.loggedin.myfavoritesdetails.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;

import com.spotify.zerotap.R;

import unnamed.DetailsAdapter;
import unnamed.DetailsModel;
import unnamed.DimensionUtils;
import unnamed.SwipeListener;

public class MyFavoritesDetailsView extends ConstraintLayout {
  private ItemListener itemListener;
  private BackListener backListener;

  private TextView titleView;
  private TextView subtitleView;
  private RecyclerView recyclerView;
  private DetailsAdapter adapter;

  public MyFavoritesDetailsView(Context context) {
    super(context);
    init();
  }

  public MyFavoritesDetailsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public MyFavoritesDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * initToolbar runs after inflation because it looks up the toolbar inside the inflated layout;
   * the adapter's click listener is set last, once recyclerView is assigned, because
   * onChildClicked reads it.
   */
  private void init() {
    inflate(getContext(), R.layout.ma_view, this);
    initToolbar();
    titleView = findViewById(R.id.details_title);
    subtitleView = findViewById(R.id.details_subtitle);
    recyclerView = findViewById(getRecyclerViewId());
    adapter = new DetailsAdapter(getContext());
    recyclerView.setAdapter(adapter);
    attachSwipe(recyclerView);
    adapter.setOnChildClickListener(this::onChildClicked);
  }

  /**
   * Every call replaces the adapter's items and all header fields, so the model must be complete
   * each time.
   */
  public void bind(DetailsModel model) {
    setBackgroundColor(model.backgroundColor());
    titleView.setText(model.title());
    subtitleView.setText(model.subtitle());
    adapter.setItems(model.items());
  }

  public void attachSwipe(RecyclerView view) {
    new SwipeListener() {

      @Override
      public void onSwiped(int off, int direction) {
        // Only a positive direction counts, and the swiped position is ignored; a negative
        // direction does nothing.
        if (direction > 0 && itemListener != null) {
          itemListener.onSwipeDismissed();
        }
      }

      @Override
      public int getSwipeDirections() {
        return 6;
      }

      @Override
      public boolean isEnabled() {
        return true;
      }
    }.attachToRecyclerView(view);
  }

  /**
   * The click arrives on a view inside a row, so its parent is the row itself; if that parent is
   * not a RecyclerView child, getChildAdapterPosition returns NO_POSITION (-1) and that value is
   * still passed on.
   */
  private void onChildClicked(View view) {
    View child = (View) view.getParent();
    int position = recyclerView.getChildAdapterPosition(child);

    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    notifyItemSelected(position);
  }

  private void notifyItemSelected(int position) {
    if (itemListener != null) {
      itemListener.onItemClicked(position);
    }
  }

  private void initToolbar() {
    Toolbar toolbar = (Toolbar) findViewById(R.id.details_toolbar);
    // checkNotNull throws here if the layout has no toolbar, before any insets or listeners are
    // applied.
    DimensionUtils.applyInsets(Preconditions.checkNotNull(toolbar));
    toolbar.setNavigationOnClickListener(this::onToolbarBack);
  }

  private void onToolbarBack(View view) {
    if (backListener != null) {
      backListener.onBackClicked();
    }
  }

  public void setItemListener(ItemListener listener) {
    this.itemListener = listener;
  }

  public void setBackListener(BackListener listener) {
    this.backListener = listener;
  }

  public int getContentId() {
    return R.id.details_header;
  }

  private int getRecyclerViewId() {
    return R.id.details_rows;
  }

  public interface ItemListener {
    void onSwipeDismissed();

    void onItemClicked(int position);
  }

  public interface BackListener {
    void onBackClicked();
  }

}
