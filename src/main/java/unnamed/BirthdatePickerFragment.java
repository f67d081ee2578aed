/*
 * Shows a date picker dialog for choosing a birthday and hands the chosen date to a listener.
 * setDate stores the start date in the fragment's arguments, and onCreateDialog reads it from
 * there, falling back to the current date when none is stored.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A date picker for the birthday. It opens on the date set with setDate, else on today.
 */
public class BirthdatePickerFragment extends DialogFragment {

    private static final String ARG_DATE = "date";

    /** Hears the chosen date. */
    public interface OnDateSelectedListener {
        void onDateSelected(Calendar date);
    }

    private OnDateSelectedListener listener;

    public static BirthdatePickerFragment newInstance() {
        return new BirthdatePickerFragment();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces any earlier arguments with a new Bundle that holds only the date.
     */
    public void setDate(Calendar date) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_DATE, date);
        setArguments(arguments);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar date = Calendar.getInstance();
        final Bundle arguments = getArguments();
        if (arguments != null && arguments.getSerializable(ARG_DATE) != null) {
            date = (Calendar) arguments.getSerializable(ARG_DATE);
        }
        // With no listener set, the choice is dropped.
        return new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            if (listener != null) {
                final Calendar chosen = Calendar.getInstance();
                // Clearing first zeroes the time fields, so the result holds only the date. Months
                // are zero-based in both the dialog and Calendar, so picking 5 March 2000 gives
                // month 2.
                chosen.clear();
                chosen.set(year, month, day);
                listener.onDateSelected(chosen);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }
}
