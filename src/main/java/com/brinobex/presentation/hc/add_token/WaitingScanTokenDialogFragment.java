/*
 * Shows a countdown while the add-token flow waits for a card to be read. A CountDownTimer,
 * started when the view is made, updates the waiting text once a second and is cancelled when the
 * view is destroyed.
 */
package com.brinobex.presentation.hc.add_token;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.brinobex.home_charging.R;

import app.token.viewmodel.AddTokenViewModel;
import app.ui.bindings.ProgressTextBinding;

/**
 * Waits while the charge point reads a card, counting down the seconds it waits; the flow moves
 * on when the card is read or the read fails.
 */
public final class WaitingScanTokenDialogFragment extends DialogFragment {

    private CountDownTimer countDown;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final ProgressTextBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_add_charge_token_waiting_scan_token, container, false);
        countDown = new CountDownTimer(AddTokenViewModel.SCAN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up, so 4001 ms shows (4001+999)/1000 = 5 and exactly
                // 4000 ms shows 4. Plain truncation would show one second less than is left.
                binding.timeText.setText(getString(R.string.hc_waiting_for_card, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                binding.timeText.setText(getString(R.string.hc_waiting_for_card, 0));
            }
        }.start();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops ticks from writing into a binding whose view is gone. onCreateView
        // always sets the timer before this can run.
        countDown.cancel();
        super.onDestroyView();
    }
}
