package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewCompat;

/**
 * Hosts the screens in R.id.fragment_container and handles back by popping its own stack.
 */
public class MainFragment extends Fragment implements BackPressHandler, MainNavigator {

  public MainFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    return inflater.inflate(R.layout.fragment_main, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);

    showHome();
  }

  @Override
  public void showHome() {

    // Unlike the other screens, there is no .a((String) null) step here and no animations.
    m().a()
            .a(R.id.fragment_container, new HomeFragment())
            .b();
  }

  @Override
  public void showStationsScreen() {

    Fragment fragment = new FeedbackFragment();

    replaceFragment(fragment);
  }

  @Override
  public void showQueueScreen() {

    Fragment fragment = new LicensesFragment();

    // The queue screen skips the fade animations and the tn.b step that replaceFragment uses.
    m().a()
        .a(R.id.fragment_container, fragment)
        .a((String) null)
        .b();
  }

  @Override
  public void showLikesScreen() {

    Fragment fragment = new LikesFragment();

    replaceFragment(fragment);
  }

  @Override
  public void showSettingsScreen() {

    Fragment fragment = new EditStationsFragment();

    replaceFragment(fragment);
  }

  @Override
  public void showProfileScreen() {

    Fragment fragment = new SupportFragment();

    replaceFragment(fragment);
  }

  @Override
  public boolean onBackPressed() {

    boolean handledOnBackPressed = false;

    // Returns true only when the count check passes and the pop step runs. Otherwise the caller
    // falls back to default back handling.
    if (m().e() > 0) {

      m().c();
      handledOnBackPressed = true;
    }

    return handledOnBackPressed;
  }

  private void replaceFragment(Fragment fragment) {

    Fragment old = m().a(R.id.fragment_container);
    if (old != null) {

      // This runs on the outgoing fragment, and only when one is present, before the new
      // transaction.
      ViewCompat.b(old.r(), -1.f);
    }

    m().a()
        .a(R.anim.alpha_in, R.anim.alpha_out, R.anim.alpha_in_back, R.anim.alpha_out_back)
        .a(R.id.fragment_container, fragment)
        .a((String) null)
        .b();
  }
}
