/*
 * Shows the order error layout. Its retry button asks the activity-scoped ChargeCardViewModel to
 * load again.
 */
package app.account.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brinobex.home_charging.R;

import app.account.flow.ChargeCardViewModel;

/**
 * The products couldn't be loaded: the error, and retry.
 */
public class ErrorFragment extends Fragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_error, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is looked up when the button is clicked, so retry reaches the same
        // instance as the other order steps. The fragment itself keeps no state.
        view.findViewById(R.id.order_retry).setOnClickListener(v ->
            new ViewModelProvider(requireActivity()).get(ChargeCardViewModel.class).load());
    }
}
