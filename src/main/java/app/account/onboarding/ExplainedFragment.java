/*
 * The intro step of the vehicle set-up. Once its view exists it pushes itself onto a
 * BehaviorRelay, and it turns button clicks into Unit events on retryClicks.
 */
package app.account.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import app.core.presentation.view.ExplainedView;
import app.feedback.reports.HistoryView;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * The set-up screen's first step: why to add a vehicle; its button moves on to the model list.
 */
public class ExplainedFragment extends Fragment implements ExplainedView {

    /**
     * A BehaviorRelay replays its latest value, so a subscriber that arrives after onViewCreated
     * still receives this fragment.
     */
    private final BehaviorRelay<HistoryView> views = BehaviorRelay.create();
    /**
     * Clicks made while nobody is subscribed are dropped.
     */
    private final PublishRelay<Unit> confirmations = PublishRelay.create();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_vehicle_explained, container, false);
    }

    @Override
    public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
        root.findViewById(R.id.add_vehicle_explained_button).setOnClickListener(v -> confirmations.accept(Unit.INSTANCE));
        // Emitted after the click listener is set, so a subscriber reacting to the view finds the
        // button already wired.
        views.accept(this);
    }

    /** This step each time its view is created. */
    public Observable<HistoryView> viewStream() {
        return views;
    }

    @Override
    public Observable<Unit> retryClicks() {
        return confirmations;
    }
}
