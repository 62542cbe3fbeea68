package app.account.onboarding;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.util.Calendar;

/**
 * A date picker that opens at a given moment. The day picked goes to dateEvents, which every
 * filter shares, as its first moment together with the request code the filter was made with, so
 * that its owner knows which of its fields asked.
 */
public final class DateFilter extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private static final String MILLIS = "millis";
    private static final String REQUEST_CODE = "requestCode";

    private static final PublishRelay<Picked> dateRelay = PublishRelay.create();

    public static final Observable<Picked> dateEvents = dateRelay;

    public static DateFilter createFilter(long millis, int requestCode) {
        Bundle arguments = new Bundle();
        arguments.putLong(MILLIS, millis);
        arguments.putInt(REQUEST_CODE, requestCode);
        DateFilter filter = new DateFilter();
        filter.setArguments(arguments);
        return filter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(requireArguments().getLong(MILLIS));
        return new DatePickerDialog(requireContext(), this, day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(year, month, dayOfMonth);
        dateRelay.accept(new Picked(requireArguments().getInt(REQUEST_CODE), chosen.getTimeInMillis()));
    }

    /** A picked day: the first moment of it, and the request code of the filter it was picked in. */
    public static final class Picked {
        public final int requestCode;
        public final long millis;

        public Picked(int requestCode, long millis) {
            this.requestCode = requestCode;
            this.millis = millis;
        }
    }
}
