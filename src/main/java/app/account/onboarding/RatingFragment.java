/*
 * Shows positive and negative rating buttons and forwards each click to the host activity, which
 * must implement FeedbackRouter. onAttach captures the activity before onCreateView wires the
 * listeners, so the router is present when a click arrives.
 */
package app.account.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brinobex.home_charging.R;

import app.feedback.FeedbackRouter;
import app.ui.bindings.FragmentRatingBinding;

public class RatingFragment extends BaseFragment {
    public FeedbackRouter feedbackRouter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRatingBinding binding = (FragmentRatingBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_rating, container, false);
        binding.positiveRatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackRouter.onPositiveRating();
            }
        });
        binding.negativeRatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackRouter.onNegativeRating();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that is not a FeedbackRouter fails at attach time with a message naming the
            // activity, rather than later on the first click.
            this.feedbackRouter = (FeedbackRouter) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement FeedbackRouter");
        }
    }
}
