/*
 * Bottom sheet that binds the view model shared through the host activity, sets its primary button
 * to Idle with pulsing off, and lets either button finish the host activity. The primary button
 * first reports RESULT_OK, while the secondary one finishes without setting a result.
 */
package com.brinobex.presentation.hc.activate_cp;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.action.ClickAction;
import app.account.onboarding.DismissibleBottomSheetFragment;
import app.activation.viewmodel.ActivateCpViewModel;
import app.core.ui.databinding.FragmentActivateCpSuccessTokenBinding;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

public final class ActivateCpSuccessDialogFragment extends DismissibleBottomSheetFragment {
    /**
     * Set in onCreateView, which runs before onActivityCreated reads it.
     */
    public FragmentActivateCpSuccessTokenBinding binding;
    public ActivateCpViewModel sharedViewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = (FragmentActivateCpSuccessTokenBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_activate_cp_success_token, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        sharedViewModel = (ActivateCpViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), null).get(ActivateCpViewModel.class);
        binding.setViewModel(sharedViewModel);
        binding.primaryButton.setState(HcPrimaryButtonView.ButtonState.Idle.INSTANCE);
        binding.primaryButton.pulseDisabled();

        binding.primaryButton.setActionRequired(new ClickAction() {
            @Override
            public void perform() {
                // Each getActivity call is null-checked because the fragment can be detached when
                // the click arrives; RESULT_OK is what the starting activity then receives.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                }
                activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        binding.secondaryButton.setActionRequired(new ClickAction() {
            @Override
            public void perform() {

                // Without setResult the activity returns whatever result was set earlier, or
                // RESULT_CANCELED if none was.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
    }

}
