package shared.app.ui.screen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brinobex.home_charging.R;

import app.account.onboarding.BaseFragment;
import app.ui.bindings.FragmentFeedbackBinding;
import shared.app.ui.navigation.FeedbackNavigation;

/**
 * The feedback step: the feedback form (with the OS and app versions filled in), the contact
 * form, or the FAQ. The host is the navigation.
 */
public class FeedbackFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentFeedbackBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);
        binding.suggestionButton.setOnClickListener(v -> navigation().openSuggestionForm());
        binding.contactButton.setOnClickListener(v -> navigation().openContact());
        binding.faqButton.setOnClickListener(v -> navigation().openFaq());
        return binding.getRoot();
    }

    private FeedbackNavigation navigation() {
        return (FeedbackNavigation) requireActivity();
    }
}
