package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.spotify.zerotap.R;

/**
 * Asks the user to accept the terms before the sign-up is sent. Setting the licence model (the
 * configuration has arrived) shows the question; the listener hears whether it was accepted.
 */
public final class LicensePresenter {

    /** Hears what became of the question. */
    public interface Listener {
        void onShown();

        void onAccepted();

        void onDismissed();
    }

    private final Activity activity;
    private Listener listener;
    private LicenseModel model;

    public LicensePresenter(Activity activity) {
        this.activity = activity;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Shows the question. The terms are always asked for: an implicit acceptance is not taken.
     */
    public void setModel(LicenseModel model) {
        this.model = model;
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.license_title)
                .setMessage(R.string.license_message)
                .setPositiveButton(R.string.license_accept, (dialog, which) -> {
                    if (listener != null) {
                        listener.onAccepted();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> {
                    if (listener != null) {
                        listener.onDismissed();
                    }
                })
                .show();
        if (listener != null) {
            listener.onShown();
        }
    }
}
