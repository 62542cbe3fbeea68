package shared.app.ui.screen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brinobex.home_charging.R;

import app.account.onboarding.BaseFragment;
import app.ui.bindings.ThreeButtonBinding;
import shared.app.ui.navigation.FeedbackNavigation;

/**
 * The feedback screen's first step: does the user like the app (on to the rating), not (on to the
 * feedback step), or have a suggestion (the suggestion form). The host is the navigation.
 */
public class MainFeedbackFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ThreeButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_feedback, container, false);
        binding.positiveButton.setOnClickListener(v -> navigation().showRating());
        binding.negativeButton.setOnClickListener(v -> navigation().showFeedback());
        binding.suggestionButton.setOnClickListener(v -> navigation().openSuggestionForm());
        return binding.getRoot();
    }

    private FeedbackNavigation navigation() {
        return (FeedbackNavigation) requireActivity();
    }
}
