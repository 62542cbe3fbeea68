/*
 * Bottom sheet showing two help texts: a message with one phrase in bold, and a sub message whose
 * link phrase is bold, coloured and clickable. onCreateView inflates the binding that
 * onActivityCreated then fills in; tapping the link runs LinkClickAction, which opens a helper
 * link from the string resources in a browser.
 */
package com.brinobex.presentation.hc.activate_cp;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.onboarding.DismissibleBottomSheetFragment;
import app.activation.viewmodel.ActivateCpViewModel;
import app.core.span.ClickableColorSpan;
import app.ext.AppExtensionsKt;
import app.core.ui.databinding.FragmentActivateCpCouldNotFindIdBinding;

import com.brinobex.home_charging.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CouldNotFindMyIdDialogFragment extends DismissibleBottomSheetFragment {
    public FragmentActivateCpCouldNotFindIdBinding binding;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ActivateCpViewModel sharedViewModel = (ActivateCpViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), null).get(ActivateCpViewModel.class);

        TextView txtMessage = binding.txtMessage;
        String string = this.getString(R.string.hc_cp_could_not_find_id_message);
        String string2 = this.getString(R.string.hc_cp_could_not_find_id_message_bold);
        AppExtensionsKt.setTextWithBoldPhrase(txtMessage, string, string2);

        TextView txtSubMessage = binding.txtSubMessage;
        String string3 = this.getString(R.string.hc_cp_could_not_find_id_sub_message);
        String string4 = this.getString(R.string.hc_cp_could_not_find_id_sub_message_link);
        LinkClickAction linkClick = new LinkClickAction();

        // Show the link phrase inside the sub message in bold and make it clickable
        SpannableString spannable = new SpannableString(string3);
        Context context = txtSubMessage.getContext();
        // Case-sensitive search from index 0, giving -1 when absent; e.g. message "Visit help
        // page" with link "help" gives start 6 and end 10.
        int start = StringsKt.indexOf(string3, string4, 0, false);
        int end = string4.length() + start;
        Object sharedLock = androidx.core.content.ContextCompat.class;
        int color = context.getColor(R.color.default_highlight_color);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable span.
        txtSubMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight color of 0 is fully transparent, so a tapped link leaves no coloured
        // background.
        txtSubMessage.setHighlightColor(0);
        // If the phrase is missing, end is meaningless and no spans are set, so the sub message
        // shows as plain text.
        if (start != -1) {
            // Both spans cover the same start-to-end range; SPAN_EXCLUSIVE_EXCLUSIVE keeps them
            // from spreading over text inserted at either edge.
            spannable.setSpan(new TextAppearanceSpan(context, R.style.TextBold), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ClickableColorSpan(color, false, linkClick), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        txtSubMessage.setText(spannable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = (FragmentActivateCpCouldNotFindIdBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_activate_cp_could_not_find_id, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        View view = ((ViewDataBinding) binding).getRoot();
        return view;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
    }

    /**
     * Inner class so it can reach the fragment's context and strings; super(0) declares a function
     * of zero arguments, matching Function0.
     */
    class LinkClickAction extends Lambda<Unit> implements Function0<Unit> {
        LinkClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            CouldNotFindMyIdDialogFragment fragment = CouldNotFindMyIdDialogFragment.this;
            Context context = CouldNotFindMyIdDialogFragment.this.getContext();
            // Builds a browser intent for the helper link resource and starts it from the
            // fragment; Unit is returned because the function yields no value.
            fragment.startActivity(AppExtensionsKt.createBrowserIntent(context, CouldNotFindMyIdDialogFragment.this.getString(R.string.hc_cp_could_not_find_id_helper_link)));
            return Unit.INSTANCE;
        }
    }
}
