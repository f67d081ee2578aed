/*
 * Shows a floating action button that expands and collapses a column of menu items, dimming the
 * view behind them while open. toggle flips the expanded flag and starts either the open or the
 * close AnimatorSet. onMeasure rebuilds those sets from the current children whenever neither is
 * running, and their listeners show the item container when opening starts and hide it when
 * closing ends. setItems refills the container, and setTintColor recolours the button, the rows
 * and the derived backdrop. toggle uses the animators built in onMeasure, so a measure pass must
 * have run first.
 */
package com.spotify.zerotap.app.features.loggedin.home.view.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.spotify.zerotap.R;

import java.util.List;

import unnamed.ColorMath;
import unnamed.MenuEntry;
import unnamed.TintableMenu;

/**
 * The view displays a menu and integrates it with a {@link FloatingActionButton} that functions as
 * a toggle button that indicates whenever the menu is expanded or not.
 */
public class FloatingMenuView extends FrameLayout implements TintableMenu {

  /**
   * One interpolator shared by every animator, so all item animations slow down toward their end
   * value.
   */
  private static final Interpolator interpolator = new DecelerateInterpolator();

  FloatingActionButton toggleButton;
  /**
   * Holds one MenuItemView per entry; it starts GONE, and only the animator listeners change its
   * visibility after that.
   */
  ViewGroup menuContainer;
  /**
   * Both sets stay null until the first onMeasure and are replaced on later measures while idle.
   */
  AnimatorSet openAnimator;
  AnimatorSet closeAnimator;

  /**
   * Flipped only at the end of toggle, after the branch that reads it.
   */
  private boolean expanded;
  private int tintColor;
  private int backgroundColor;

  public FloatingMenuView(Context context) {
    super(context);
    init(context);
  }

  public FloatingMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public FloatingMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.floating_menu_view, this);
    menuContainer = (ViewGroup) findViewById(R.id.menu_items);
    menuContainer.setVisibility(GONE);
    toggleButton = (FloatingActionButton) findViewById(R.id.menu_toggle);
    setClipChildren(false);
    // Default colours from resources, kept until setTintColor replaces them.
    tintColor = ContextCompat.getColor(context, R.color.floating_menu_tint);
    backgroundColor = ContextCompat.getColor(context, R.color.floating_menu_backdrop);
    toggleButton.setOnClickListener(view -> toggle());
    toggleButton.setImageResource(R.drawable.ic_menu_open);
    toggleButton.setBackgroundTintList(ColorStateList.valueOf(tintColor));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Animators are rebuilt on every measure while neither is running because each item's slide
    // distance depends on its measured height.
    if ((openAnimator == null || !openAnimator.isStarted())
        && (closeAnimator == null || !closeAnimator.isStarted())) {
      setupAnimators();
    }
  }

  /**
   * The duration is left unset here because the owning AnimatorSet's 250 ms setting applies to
   * every animation it plays.
   */
  private static ObjectAnimator createAnimator(
      Property<?, ?> property, Object target, float... values) {
    ObjectAnimator animator = new ObjectAnimator();
    animator.setProperty(property);
    animator.setFloatValues(values);
    animator.setInterpolator(interpolator);
    animator.setTarget(target);
    return animator;
  }

  private void setupAnimators() {
    openAnimator = new AnimatorSet().setDuration(250);
    closeAnimator = new AnimatorSet().setDuration(250);
    for (int i = 0; i < menuContainer.getChildCount(); i++) {
      final View child = menuContainer.getChildAt(i);
      // Each row slides down by its own height; for example, a 120 px row starts at translationY
      // -120 and ends at 0.
      float translateByY = (float) child.getMeasuredHeight();
      ObjectAnimator translateUp =
          createAnimator(TRANSLATION_Y, child, -translateByY, 0);
      ObjectAnimator scaleXUp =
          createAnimator(SCALE_X, child, 0.9f, 1f);

      ObjectAnimator scaleYUp =
          createAnimator(SCALE_Y, child, 0.9f, 1);
      ObjectAnimator alphaUp =
          createAnimator(ALPHA, child, 0, 1);
      // Closing only fades rows out, with no slide, scale or stagger.
      ObjectAnimator alphaDown =
          createAnimator(ALPHA,child, 1, 0);
      // Staggers the opening: the third row (i = 2) starts 60 ms after the first, so opening takes
      // 250 ms plus 30 ms per extra row.
      final long delay = i * 30L;
      translateUp.setStartDelay(delay);
      alphaUp.setStartDelay(delay);
      scaleXUp.setStartDelay(delay);
      scaleYUp.setStartDelay(delay);
      // The four animations of one row run together; rows differ only in their start delays.
      openAnimator.play(translateUp).with(alphaUp).with(scaleXUp).with(scaleYUp);
      closeAnimator.play(alphaDown);
    }
    // Fresh listeners go on each rebuilt set, so the container's visibility follows whichever set
    // actually runs.
    openAnimator.addListener(new ShowItemsOnOpen(this));
    closeAnimator.addListener(new HideItemsOnClose(this));
  }

  /** Expand or contracts the menu. */
  public void toggle() {
    if (expanded) {
      // The open set is cancelled after closing starts; its listener reacts only to start, so the
      // cancel leaves visibility alone.
      closeAnimator.start();
      openAnimator.cancel();
      toggleButton.setImageResource(R.drawable.ic_menu_open);
      setBackgroundColor(Color.TRANSPARENT);
      // Collapsed, the view drops its backdrop click handler so taps pass through.
      setOnClickListener(null);
      setClickable(false);
    } else {
      // Cancelling a running close set fires its end callback and sets the container GONE, just
      // before the open set's start callback makes it VISIBLE again.
      closeAnimator.cancel();
      openAnimator.start();
      toggleButton.setImageResource(R.drawable.ic_menu_close);
      setBackgroundColor(backgroundColor);
      // While open, a tap anywhere on the backdrop closes the menu.
      setOnClickListener(view -> toggle());
      setClickable(true);
    }
    expanded = !expanded;
  }

  /**
   * Sets the items.
   *
   * @param items menu items.
   */
  public void setItems(List<MenuEntry> items) {
    // The animators keep targeting the old rows until the next idle measure rebuilds them.
    menuContainer.removeAllViews();
    for (final MenuEntry menuItem : items) {
      MenuItemView item = new MenuItemView(getContext());
      item.bind(menuItem);
      item.setOnClickListener(v -> menuItem.getAction().run());
      // Rows added while closed start transparent and are faded in by the open animation; rows
      // added while open show at once.
      if (!expanded) {
        item.setAlpha(0);
      }
      item.setTintColor(tintColor);
      menuContainer.addView(item);
    }
  }

  @Override
  public void setTintColor(int color) {
    // The backdrop is derived from the new colour through ColorMath.tint with 0.8f, then
    // ColorMath.shade with 0.5f.
    backgroundColor = ColorMath.shade(ColorMath.tint(color, 0.8f), 0.5f);
    tintColor = color;
    // While closed the backdrop stays transparent; toggle applies the stored colour on the next
    // open.
    if (expanded) {
      setBackgroundColor(backgroundColor);
    }
    toggleButton.setBackgroundTintList(ColorStateList.valueOf(tintColor));
    // Each container child is cast to MenuItemView, which holds while setItems is the only code
    // adding rows.
    for (int i = 0; i < menuContainer.getChildCount(); i++) {
      ((MenuItemView) menuContainer.getChildAt(i)).setTintColor(tintColor);
    }
  }

  /**
   * The container becomes visible as soon as opening starts, so rows still inside their start
   * delay are laid out but transparent when added while closed.
   */
  private static final class ShowItemsOnOpen extends AnimatorListenerAdapter {
    final FloatingMenuView menuView;
    ShowItemsOnOpen(FloatingMenuView view) {
      menuView = view;
    }
    @Override
    public void onAnimationStart(Animator animator) {
      menuView.menuContainer.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The container is hidden only when closing ends, whether that set finished or was cancelled.
   */
  private static final class HideItemsOnClose extends AnimatorListenerAdapter {
    final FloatingMenuView menuView;

    HideItemsOnClose(FloatingMenuView view) {
      menuView = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
      menuView.menuContainer.setVisibility(View.GONE);
    }
  }
}
