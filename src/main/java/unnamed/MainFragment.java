/*
 * A container fragment that hosts each screen as a child fragment in fragment_container and moves
 * between them. Home is added once as the base layer. The other screens are stacked on top with
 * back-stack entries, so back presses pop them one at a time until only home remains.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewCompat;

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

    // On recreation the child fragment manager restores its own fragments, so adding home again
    // would stack a second copy.
    if (savedInstanceState == null) {
      showHome();
    }
  }

  @Override
  public void showHome() {

    // Unlike the other screens, there is no addToBackStack step here and no animations.
    getChildFragmentManager().beginTransaction()
            .add(R.id.fragment_container, new HomeFragment())
            .commit();
  }

  @Override
  public void showInviteFriendsScreen() {

    Fragment fragment = new FeedbackFragment();

    replaceFragment(fragment);
  }

  @Override
  public void showLicensesScreen() {

    Fragment fragment = new LicensesFragment();

    // The licences screen skips the fade animations and the setTranslationZ step that replaceFragment uses.
    getChildFragmentManager().beginTransaction()
        .add(R.id.fragment_container, fragment)
        .addToBackStack(null)
        .commit();
  }

  @Override
  public void showSettingsScreen() {

    Fragment fragment = new SettingsFragment();

    replaceFragment(fragment);
  }

  @Override
  public void showEditStationsScreen() {

    Fragment fragment = new EditStationsFragment();

    replaceFragment(fragment);
  }

  @Override
  public void showTryMusicAppScreen() {

    Fragment fragment = new SupportFragment();

    replaceFragment(fragment);
  }

  @Override
  public boolean onBackPressed() {

    boolean handledOnBackPressed = false;

    // Returns false when only home is left, so the caller can run the default back behaviour.
    if (getChildFragmentManager().getBackStackEntryCount() > 0) {

      getChildFragmentManager().popBackStack();
      handledOnBackPressed = true;
    }

    return handledOnBackPressed;
  }

  private void replaceFragment(Fragment fragment) {

    // Despite its name, this adds the new fragment over the old one rather than replacing it. It
    // pushes the old view back on the Z axis so the incoming view draws above it.
    Fragment old = getChildFragmentManager().findFragmentById(R.id.fragment_container);
    if (old != null) {

      ViewCompat.setTranslationZ(old.getView(), -1.f);
    }

    // The four animations cover enter and exit, plus the reverse pair used when the entry is
    // popped.
    getChildFragmentManager().beginTransaction()
        .setCustomAnimations(R.anim.alpha_in, R.anim.alpha_out, R.anim.alpha_in_back, R.anim.alpha_out_back)
        .add(R.id.fragment_container, fragment)
        .addToBackStack(null)
        .commit();
  }
}
