/*
 * Switches between a grid layout and a search layout by applying one of two preloaded
 * ConstraintSets with animated transitions, and slides an action button and a bottom bar in and
 * out. setMode compares the requested Mode with the Mode stored in the view's tag. Moves between
 * the three grid modes only animate the button and bar, while moves into or out of SEARCH run a
 * full constraint transition after delays from the optional DelayProvider. Taps and text changes
 * from the search field, scrim, icon and button are forwarded to the optional Listener, and each
 * notify call does nothing while no listener is set.
 */
package com.spotify.zerotap.app.artistpicker.picker.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import com.spotify.zerotap.R;

import com.spotify.zerotap.app.artistpicker.picker.view.ArtistPickerViewModel.Mode;

import unnamed.KeyboardHelper;
import unnamed.TextWatcherAdapter;

public class ArtistPickerView extends ConstraintLayout {

  /**
   * Shared by every instance: decelerate drives entering search and showing the scrim, accelerate
   * drives leaving search and hiding the scrim.
   */
  private static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
  private static final Interpolator accelerateInterpolator = new AccelerateInterpolator();
  /**
   * A negated attribute in a state set means "state_last not set"; setIconActive applies this
   * array and setIconInactive applies the positive one, so the icon drawable can pick its image by
   * state.
   */
  private static final int[] unselectedState = {-android.R.attr.state_last};

  private static final int[] selectedState = {android.R.attr.state_last};

  /**
   * Both views are hidden by translating them down by the sum of their two heights, not by
   * changing visibility.
   */
  private Button actionButton;
  private View bottomBar;

  /**
   * All callbacks are optional; they fire from click, focus, text and transition callbacks inside
   * this view.
   */
  public interface Listener {
    void onQueryChanged(String query);

    void onSearchDismissed();

    void onSearchFieldClicked();

    void onBackClicked();

    void onDoneClicked();
  }

  /**
   * Both values are milliseconds passed to postDelayed; without a provider every delay is 0.
   */
  public interface DelayProvider {
    int getTransitionDelay();

    int getSearchDelay();
  }

  /**
   * gridConstraints is also changed at runtime by updateTranslations, setTitleVisible and
   * setSearchIconActive, so a later transition back to the grid keeps those offsets and
   * visibilities.
   */
  private ConstraintSet gridConstraints;
  private ConstraintSet searchConstraints;

  private View scrim;
  private FrameLayout searchContainer;
  private EditText searchField;
  private TextView titleView;
  private ImageView searchIcon;

  private Listener listener;
  private DelayProvider delayProvider;

  public ArtistPickerView(Context context) {
    this(context, null);
  }

  public ArtistPickerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ArtistPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
  }

  /**
   * inflate must run first because every setup step looks up child views; setupButton must run
   * before the layout listener uses bottomBar and actionButton.
   */
  private void initialize() {
    inflate(getContext(), R.layout.artist_picker_view, this);
    setupConstraints();
    setupListeners();
    setupIcon();
    setupButton();
    titleView = findViewById(R.id.artist_picker_title);

    // After the first layout, push the action button and bottom bar out of view
    addOnLayoutChangeListener(
        new OnLayoutChangeListener() {
          @Override
          public void onLayoutChange(
              View v,
              int left,
              int top,
              int right,
              int bottom,
              int oldLeft,
              int oldTop,
              int oldRight,
              int oldBottom) {
            // Removing itself keeps this to the first layout pass, the earliest point at which the
            // heights used by updateTranslations are no longer zero.
            removeOnLayoutChangeListener(this);
            updateTranslations();
          }
        });
  }

  private void setupConstraints() {
    gridConstraints = new ConstraintSet();
    // Only the constraints are read from these layouts; no views are inflated from them.
    gridConstraints.load(getContext(), R.layout.artist_picker_grid);
    searchConstraints = new ConstraintSet();
    searchConstraints.load(getContext(), R.layout.artist_picker_search);
    // The tag starts as GRID, so a first setMode(GRID) returns early and runs no animation.
    setTag(Mode.GRID);
  }

  private void setupListeners() {
    searchField = findViewById(R.id.artist_picker_search_field);
    scrim = findViewById(R.id.artist_picker_search_scrim);
    searchContainer = findViewById(R.id.artist_picker_search_container);
    searchContainer.setOnClickListener(this::onSearchContainerClick);
    searchField.setOnFocusChangeListener(this::onFocusChanged);

    searchField.addTextChangedListener(
        new TextWatcherAdapter() {
          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The scrim hides whenever the field becomes empty, such as after clearing, and
            // shows while any text remains.
            animateScrim(s.length() == 0);
            // Every change is reported, including the clear done by resetSearchField, which sends
            // an empty query.
            notifyQueryChanged(s.toString());
          }
        });

    // Clearing the text fires the text watcher above, which hides the scrim and reports an empty
    // query.
    scrim.setOnClickListener(this::onClearClick);
  }

  private void onSearchContainerClick(View view) {
    notifySearchClicked();
  }

  /**
   * Focus is requested at the start of the search transition, so the keyboard opens as search mode
   * is entered.
   */
  private void onFocusChanged(View v, boolean hasFocus) {
    if (!hasFocus) {
      return;
    }
    KeyboardHelper.show(searchField);
  }

  private void onClearClick(View v) {
    searchField.setText("");
  }

  private void setupButton() {
    actionButton = findViewById(R.id.action_button);
    actionButton.setOnClickListener(this::onDoneClick);
    // requireViewById throws if the id is missing, where findViewById would return null.
    bottomBar = ViewCompat.requireViewById(this, R.id.artist_picker_bottom_bar);
  }

  private void onDoneClick(View view) {
    notifyDoneClicked();
  }

  /**
   * Example: a 56 px bar and a 48 px button give 104, so both views end up 104 px below their
   * laid-out spot, fully out of view. Because the offset is stored in gridConstraints, any later
   * transition to that set puts both views back off screen, and runTransitionNow slides them in
   * afterwards when its flags ask for it.
   */
  private void updateTranslations() {
    int distance = bottomBar.getHeight() + actionButton.getHeight();
    // Older platforms set the view translation directly
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
      gridConstraints.setTranslationY(actionButton.getId(), distance);
      gridConstraints.setTranslationY(bottomBar.getId(), distance);
      gridConstraints.applyTo(this);
    } else {
      actionButton.setTranslationY(distance);
      bottomBar.setTranslationY(distance);
    }
  }

  private void setupIcon() {
    searchIcon = findViewById(R.id.back_button);
    searchIcon.setOnClickListener(this::onIconClick);
  }

  private void onIconClick(View view) {
    notifyBackClicked();
  }

  /**
   * setListener replaces the previous listener on the scrim's animator, so only the latest call's
   * visibility change runs; hiding ends as INVISIBLE so the scrim stops taking clicks, and showing
   * sets VISIBLE before the fade starts.
   */
  private void animateScrim(boolean hide) {
    if (hide) {
      scrim
          .animate()
          .alpha(0)
          .setListener(
              new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                  scrim.setVisibility(View.INVISIBLE);
                }
              })
          .setInterpolator(accelerateInterpolator);
    } else {
      scrim
          .animate()
          .alpha(1)
          .setListener(
              new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                  scrim.setVisibility(View.VISIBLE);
                }
              })
          .setInterpolator(decelerateInterpolator);
    }
  }

  /**
   * Each notify method null-checks the listener, so events before setListener are dropped.
   */
  private void notifyQueryChanged(String query) {
    if (listener != null) {
      listener.onQueryChanged(query);
    }
  }

  private void notifyDismissed() {
    if (listener != null) {
      listener.onSearchDismissed();
    }
  }

  private void notifySearchClicked() {
    if (listener != null) {
      listener.onSearchFieldClicked();
    }
  }

  private void notifyBackClicked() {
    if (listener != null) {
      listener.onBackClicked();
    }
  }

  private void notifyDoneClicked() {
    if (listener != null) {
      listener.onDoneClicked();
    }
  }

  public void setButtonText(int res) {
    actionButton.setText(res);
  }

  public void setTitleText(int res) {
    titleView.setText(res);
  }

  /**
   * The live view and gridConstraints are both updated so a later transition to the grid does not
   * restore the old visibility; searchConstraints is left unchanged.
   */
  public void setTitleVisible(boolean visible) {
    titleView.setVisibility(visible ? VISIBLE : GONE);
    gridConstraints.setVisibility(R.id.artist_picker_title, visible ? VISIBLE : GONE);
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void setDelayProvider(DelayProvider delayProvider) {
    this.delayProvider = delayProvider;
  }

  /**
   * Compared by identity with the previous Mode; applyMode runs before setTag, so the show methods
   * read the previous Mode from getTag() to choose their animation.
   */
  public void setMode(Mode mode) {
    if (getTag() == mode) {
      return;
    }
    applyMode(mode);
    setTag(mode);
  }

  /**
   * Active shows the icon with the search drawable; inactive hides it and swaps in the back
   * drawable, and gridConstraints is updated in both cases so transitions keep the choice.
   */
  public void setSearchIconActive(boolean active) {
    if (active) {
      searchIcon.setVisibility(View.VISIBLE);
      gridConstraints.setVisibility(R.id.back_button, View.VISIBLE);
      searchIcon.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.artist_picker_search_icon));
      return;
    }

    // searchIcon itself has the id back_button, so this lookup returns searchIcon.
    searchIcon.findViewById(R.id.back_button).setVisibility(View.INVISIBLE);
    gridConstraints.setVisibility(R.id.back_button, View.INVISIBLE);
    searchIcon.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.artist_picker_back_icon));
  }

  private void applyMode(Mode mode) {
    switch (mode) {
      case GRID:
        showGridMode();
        break;
      case GRID_DONE:
        showGridDoneMode();
        break;
      case GRID_DONE_MAX_SELECTED:
        showMaxSelectedMode();
        break;
      case SEARCH:
        showSearchMode();
        break;
      default:
        throw new IllegalArgumentException("Unsupported mode: " + mode);
    }
  }

  /**
   * beginDelayedTransition must be called before applyTo so the constraint change is captured and
   * animated over 300 ms; the transition is inflated anew on each call so listeners don't pile up.
   */
  private void runTransition(
      ConstraintSet target,
      Interpolator interpolator,
      Transition.TransitionListener listener) {
    Transition transition = TransitionInflater.from(getContext()).inflateTransition(R.transition.artist_picker_transition);
    transition.setDuration(300L);
    transition.setInterpolator(interpolator);
    transition.addListener(listener);
    TransitionManager.beginDelayedTransition(this, transition);
    target.applyTo(this);
  }

  /*
  === ANIMATIONS ===
  */
  private void showSearchMode() {
    // One delay from the provider, then the transition starts at once in enterSearchMode.
    int delay = delayProvider != null ? delayProvider.getSearchDelay() : 0;
    postDelayed(this::enterSearchMode, delay);
  }

  /**
   * The button and bar slide out while the constraints animate. Making the container unclickable
   * stops further onSearchFieldClicked calls while searching, and requesting focus opens the
   * keyboard through onFocusChanged.
   */
  private void enterSearchMode() {
    hideButton();
    hideBottomBar();
    runTransition(
        searchConstraints,
        decelerateInterpolator,
        new TransitionListenerAdapter() {
          @Override
          public void onTransitionStart(Transition transition) {
            searchContainer.setClickable(false);
            searchField.requestFocus();
          }

          @Override
          public void onTransitionEnd(Transition transition) {
            setIconInactive();
          }
        });
  }

  /**
   * Adds a second delay: on the way out of search, showGridMode has already waited one transition
   * delay, so a 150 ms delay means the transition begins 300 ms after setMode.
   */
  private void runTransitionDelayed(
      ConstraintSet target, boolean showButton, boolean showBottomBar) {
    int delay = delayProvider != null ? delayProvider.getTransitionDelay() : 0;
    postDelayed(() -> runTransitionNow(target, showButton, showBottomBar), delay);
  }

  /**
   * At the start the field is cleared, which also hides the scrim and sends an empty query, and
   * dismissal is reported. At the end the keyboard is hidden and the button and bar slide in as
   * the flags ask.
   */
  private void runTransitionNow(
      ConstraintSet target, boolean showButton, boolean showBottomBar) {
    runTransition(
        target,
        accelerateInterpolator,
        new TransitionListenerAdapter() {
          @Override
          public void onTransitionStart(Transition transition) {
            resetSearchField();
            notifyDismissed();
          }

          @Override
          public void onTransitionEnd(Transition transition) {
            setIconActive();
            KeyboardHelper.hide(searchField);
            if (showButton) {
              slideButtonUp();
            }
            if (showBottomBar) {
              showBottomBar();
            }
          }
        });
  }

  /**
   * getTag() still holds the previous Mode; from GRID_DONE only the button goes, from
   * GRID_DONE_MAX_SELECTED both go, and the remaining case is SEARCH because setMode filters out
   * GRID to GRID.
   */
  private void showGridMode() {
    if (getTag() == Mode.GRID_DONE) {
      hideButton();
      return;
    }

    if (getTag() == Mode.GRID_DONE_MAX_SELECTED) {
      hideBottomBar();
      hideButton();
      return;
    }

    int delay = delayProvider != null ? delayProvider.getTransitionDelay() : 0;
    postDelayed(this::enterGridMode, delay);
  }

  private void enterGridMode() {
    runTransitionDelayed(gridConstraints, false, false);
  }

  /**
   * From GRID only the button slides in; from GRID_DONE_MAX_SELECTED only the bar leaves; from
   * SEARCH the full transition shows the button.
   */
  private void showGridDoneMode() {
    if (getTag() == Mode.GRID) {
      slideButtonUp();
      return;
    }

    if (getTag() == Mode.GRID_DONE_MAX_SELECTED) {
      hideBottomBar();
      return;
    }

    int delay = delayProvider != null ? delayProvider.getTransitionDelay() : 0;
    postDelayed(this::enterGridDoneMode, delay);
  }

  private void enterGridDoneMode() {
    runTransitionDelayed(gridConstraints, true, false);
  }

  /**
   * Max-selected shows both the button and the bar, so from GRID both slide in, from GRID_DONE
   * only the bar, and from SEARCH the transition brings both.
   */
  private void showMaxSelectedMode() {
    if (getTag() == Mode.GRID) {
      slideButtonUp();
      showBottomBar();
      return;
    }

    if (getTag() == Mode.GRID_DONE) {
      showBottomBar();
      return;
    }
    int delay = delayProvider != null ? delayProvider.getTransitionDelay() : 0;
    postDelayed(this::enterMaxSelectedMode, delay);
  }

  private void enterMaxSelectedMode() {
    runTransitionDelayed(gridConstraints, true, true);
  }

  /**
   * A translation of 0 returns the button to its laid-out position; 300 ms matches the constraint
   * transition length.
   */
  private void slideButtonUp() {
    actionButton.animate().translationY(0).setDuration(300);
  }

  /**
   * The distance is read from the current heights at call time, the same sum used by
   * updateTranslations.
   */
  private void hideButton() {
    actionButton
        .animate()
        .translationY(bottomBar.getHeight() + actionButton.getHeight())
        .setDuration(300);
  }

  private void hideBottomBar() {
    bottomBar
        .animate()
        .translationY(bottomBar.getHeight() + actionButton.getHeight())
        .setDuration(300);
  }

  private void showBottomBar() {
    bottomBar.animate().translationY(0).setDuration(300);
  }

  private void setIconInactive() {
    // The true argument merges this state into the view's other drawable states rather than
    // replacing them.
    searchIcon.setImageState(selectedState, true);
  }

  private void setIconActive() {
    searchIcon.setImageState(unselectedState, true);
  }

  /**
   * setText fires the text watcher, so the scrim hides and an empty query is reported; re-enabling
   * clicks lets a later tap on the container start search again.
   */
  private void resetSearchField() {
    searchField.setText("");
    searchField.clearFocus();
    searchContainer.setClickable(true);
  }
}
