/*
 * Shows a dialog that lists every gender by its label and hands the tapped one to the listener set
 * on the fragment. The listener is a plain field, not saved state. After the dialog is recreated,
 * a choice reaches no one until the listener is set again.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.spotify.signup.domain.BirthdayGenderModel;

/**
 * A dialog to choose a gender from.
 */
public class GenderPickerFragment extends DialogFragment {

    /** Hears the chosen gender. */
    public interface OnGenderSelectedListener {
        void onGenderSelected(BirthdayGenderModel.Gender gender);
    }

    private OnGenderSelectedListener listener;

    public static GenderPickerFragment newInstance() {
        return new GenderPickerFragment();
    }

    public void setOnGenderSelectedListener(OnGenderSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Labels are filled in the enum's declared order. The position the dialog reports
        // therefore indexes the same gender in genders.
        final BirthdayGenderModel.Gender[] genders = BirthdayGenderModel.Gender.values();
        final CharSequence[] labels = new CharSequence[genders.length];
        for (int i = 0; i < genders.length; i++) {
            labels[i] = GenderLabels.getLabel(requireContext(), genders[i]);
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(labels, (dialog, which) -> {
                    // With no listener set, a tap only closes the dialog.
                    if (listener != null) {
                        listener.onGenderSelected(genders[which]);
                    }
                })
                .create();
    }
}
