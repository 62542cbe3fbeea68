/*
 * Bottom sheet where the user types an identity code to activate a charge point. onCreateView
 * inflates the binding, and onActivityCreated then injects dependencies around it, fetches the
 * view model shared through the host activity, observes its token state and code errors, and wires
 * the controls. The primary button or the keyboard Done action calls submitIdentityCode, which
 * posts Loading and runs authenticateChargePoint on the view model's worker, passing the outcome
 * to the error and result handlers. The secondary button moves the shared step back to Identity,
 * and dismissing the sheet finishes the host activity.
 */
package com.brinobex.presentation.hc.activate_cp;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.chargepoint.model.ActivationCode;
import app.action.ClickAction;
import builder.ComponentBuilder;
import ui.injection.ActivateCpInsertTokenDialogInjector;
import app.session.inject.ViewBindingHolder;
import app.account.onboarding.DismissibleBottomSheetFragment;
import app.activation.ui.ActivationCodeErrorObserver;
import app.activation.ui.InsertTokenStateObserver;
import app.activation.viewmodel.ActivateCpErrorHandler;
import app.activation.viewmodel.ActivateCpResultHandler;
import app.activation.viewmodel.ActivateCpViewModel;
import app.ext.AppExtensionsKt;
import app.core.ui.databinding.FragmentActivateCpInsertTokenBinding;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

import io.reactivex.Single;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActivateCpInsertTokenDialogFragment extends DismissibleBottomSheetFragment {
    /**
     * Set in onCreateView; onActivityCreated, submitIdentityCode and getBinding read it, so they
     * need the view to exist first.
     */
    public FragmentActivateCpInsertTokenBinding binding;
    /**
     * Activity-scoped, so the other activation sheets of the same activity see this same instance.
     */
    public ActivateCpViewModel sharedViewModel;
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The ViewBindingHolder wraps the current binding, so injection has to follow onCreateView
        // or it would receive null.
        ComponentBuilder componentBuilder = (ActivateCpInsertTokenDialogInjector.Builder) this.getFragmentSubcomponentBuilder(ActivateCpInsertTokenDialogFragment.class);
        ActivateCpInsertTokenDialogInjector activateCpInsertTokenDialogInjector;
        activateCpInsertTokenDialogInjector = (ActivateCpInsertTokenDialogInjector) componentBuilder.module(new ViewBindingHolder(this.binding)).component();
        activateCpInsertTokenDialogInjector.injectActivateCpInsertTokenDialog(this);

        sharedViewModel = (ActivateCpViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), null).get(ActivateCpViewModel.class);
        // Token state is tied to the fragment's lifecycle, while code errors stop being delivered
        // once the view is destroyed.
        sharedViewModel.insertTokenState.observe(this, new InsertTokenStateObserver<>(this));
        sharedViewModel.activationCodeError.observe(getViewLifecycleOwner(), new ActivationCodeErrorObserver<>(this));

        binding.setViewModel(sharedViewModel);
        binding.primaryButton.setActionRequired(new ClickAction() {
            @Override
            public void perform() {
                submitIdentityCode(ActivateCpInsertTokenDialogFragment.this);
            }
        });

        binding.secondaryButton.setActionRequired(new ClickAction() {
            @Override
            public void perform() {
                // postValue hands the Identity step to observers on the main thread, whatever
                // thread calls it.
                sharedViewModel.step.postValue(ActivateCpViewModel.Step.Identity.INSTANCE);
            }
        });

        TextView txtMessage = binding.txtMessage;

        String string = this.getString(R.string.hc_cp_onb_message);

        String string3 = this.getString(R.string.hc_cp_onb_identity_code_number);

        // The identity code phrase is shown in bold inside the message.
        AppExtensionsKt.setTextWithBoldPhrase(txtMessage, string, string3);

        binding.edtIdentityNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView view, int actionId, KeyEvent event)
            {
                boolean handled = false;
                // Only Done submits; returning false for other actions leaves them to the editor's
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitIdentityCode(ActivateCpInsertTokenDialogFragment.this);
                    handled = true;
                }

                return handled;
            }
        });
    }

    // Sends the trimmed identity code for authentication, only while the primary button is idle
    public static final void submitIdentityCode(ActivateCpInsertTokenDialogFragment fragment)
    {
        // Any state other than Idle makes the call a no-op, so repeated presses or Done are
        // ignored until the button is Idle again.
        if(Intrinsics.areEqual(fragment.binding.primaryButton.getState(), HcPrimaryButtonView.ButtonState.Idle.INSTANCE)) {
            EditText code = fragment.binding.edtIdentityNumber;
            String codeNumber = code.getText().toString();
            ActivateCpViewModel viewModel = fragment.sharedViewModel;
            viewModel.requestState.postValue(ActivateCpViewModel.RequestState.Loading.INSTANCE);
            // The code is trimmed, so " AB12 " is sent as "AB12"; subscribeOn runs the
            // authentication on the view model's worker scheduler.
            Single single = viewModel.authenticateChargePoint.execute(new ActivationCode(StringsKt.trim((CharSequence) codeNumber).toString()))
                    .subscribeOn(viewModel.worker);
            // Failures go to ActivateCpErrorHandler and success to ActivateCpResultHandler, each
            // given the view model.
            SubscribersKt.subscribeBy(single, new ActivateCpErrorHandler(viewModel), new ActivateCpResultHandler(viewModel));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        binding = (FragmentActivateCpInsertTokenBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_activate_cp_insert_token, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    public static FragmentActivateCpInsertTokenBinding getBinding(ActivateCpInsertTokenDialogFragment fragment) {
        return fragment.binding;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
       // Closing the sheet ends the whole host activity; getActivity is null once the fragment is
       // detached, hence the check.
       super.onDismiss(dialog);
       Activity activity = getActivity();
       if (activity != null) {
           activity.finish();
       }
    }
}
