/*
 * The confirmation step of the order. Its done button sets RESULT_OK on the host activity and
 * finishes it.
 */
package app.account.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;

/**
 * The order went through (fragment_order_accepted): the card is on its way; done closes the
 * order screen.
 */
public class OrderAcceptedFragment extends Fragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_accepted, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.order_done).setOnClickListener(v -> {
            // setResult has to come before finish for the result to reach the caller that started
            // this activity.
            requireActivity().setResult(android.app.Activity.RESULT_OK);
            requireActivity().finish();
        });
    }
}
