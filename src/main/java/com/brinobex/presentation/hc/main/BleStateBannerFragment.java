/*
 * Shows or hides a Bluetooth banner based on the main screen's charge point connection. The root
 * starts hidden. Each state from the connection's Bluetooth state stream is moved onto the main
 * thread and makes the banner visible only for Disabled. The subscription lives in a disposable
 * set that is cleared together with the view.
 */
package com.brinobex.presentation.hc.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;

import app.chargepoint.model.BleConnectionState;
import app.ui.bindings.FragmentBleStateBannerBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The banner over the home-charging tabs (fragment_ble_state_banner): shown while Bluetooth is
 * off, as the main screen's charge point connection reports the adapter state, hidden otherwise.
 */
public final class BleStateBannerFragment extends Fragment {

    public FragmentBleStateBannerBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ble_state_banner, container, false);
        // The banner stays hidden until the stream reports Disabled.
        binding.getRoot().setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires CalmeLioMainActivity as the host; any other host throws
        // ClassCastException.
        CalmeLioMainActivity activity = (CalmeLioMainActivity) requireActivity();
        disposables.add(activity.cpConnection.getBleStateStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.setVisibility(state == BleConnectionState.Disabled ? View.VISIBLE : View.GONE)));
    }

    @Override
    public void onDestroyView() {
        // Using clear rather than dispose keeps the set usable, so a view made later can subscribe
        // again.
        disposables.clear();
        super.onDestroyView();
    }
}
