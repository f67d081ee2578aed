/*
 * Builds the settings view in onCreateView and wires it to an MviPresenter over the settings loop.
 * It registers itself as the view's ItemProvider, so each row callback becomes a SettingsAction
 * passed to the presenter. The presenter runs between onStart and onStop. The hosting activity
 * must be a NavigationListener and the parent fragment a MainNavigator, or the casts in
 * onCreateView throw ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.zerotap.app.features.settings.view.SettingsView;

/**
 * The settings screen: SettingsView's rows feed the loop of SettingsFeatureFactory, which stores
 * the toggles in the "user" preferences, opens the links and screens, and logs out.
 */
public class SettingsFragment extends Fragment implements ItemProvider {

    /**
     * Created anew on each onCreateView and null before the first one, so onStart and the row
     * callbacks rely on the fragment lifecycle calling onCreateView first.
     */
    private MviPresenter<SettingsState, SettingsState, SettingsAction, SettingsEffect> presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SettingsView view = new SettingsView(getContext());
        view.setItemProvider(this);
        ToolbarBinder.bindToolbar((Toolbar) view.findViewById(R.id.toolbar), (NavigationListener) getActivity());

        // The loop's state goes to the view unchanged (state -> state), since the model and the
        // view state are both SettingsState. The toggles are stored through the preferences named
        // "user".
        presenter = new MviPresenter<>(
                SettingsFeatureFactory.create(
                        new SharedPreferencesSettingsStore(new PreferencesFactory().create(getContext(), "user")),
                        new EventLogger(getContext()),
                        getContext(),
                        (MainNavigator) getParentFragment()),
                new EmptyObserver<>(),
                state -> state,
                view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        // Stopped before super.onStop, the reverse of the order in onStart.
        presenter.stop();
        super.onStop();
    }

    @Override
    public void onFeedbackClicked() {
        presenter.accept(SettingsAction.sendFeedbackClicked());
    }

    @Override
    public void onNotificationsToggled() {
        presenter.accept(SettingsAction.toggleNotificationsSetting());
    }

    @Override
    public void onVibrationToggled() {
        presenter.accept(SettingsAction.toggleVibrationSetting());
    }

    @Override
    public void onTryMusicAppClicked() {
        presenter.accept(SettingsAction.tryMusicAppClicked());
    }

    @Override
    public void onThirdPartySoftwareClicked() {
        presenter.accept(SettingsAction.thirdPartySoftwareClicked());
    }

    @Override
    public void onEndUserAgreementClicked() {
        presenter.accept(SettingsAction.endUserAgreementClicked());
    }

    @Override
    public void onPrivacyPolicyClicked() {
        presenter.accept(SettingsAction.privacyPolicyClicked());
    }

    @Override
    public void onLogOutClicked() {
        presenter.accept(SettingsAction.logOutClicked());
    }
}
