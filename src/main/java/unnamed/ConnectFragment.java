package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The Connect device picker, shown as a dialog.
 */
public class ConnectFragment extends DialogFragment {
}
