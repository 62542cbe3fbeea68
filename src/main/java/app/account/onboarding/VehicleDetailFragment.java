/*
 * The detail step of the vehicle set-up. It builds a ModelDetailViewImpl over the data-bound
 * layout, publishes it on a BehaviorRelay once the view exists, and turns save-button taps into
 * Unit events. The detail view's filters are cleared when the view is destroyed.
 */
package app.account.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import app.chargepoint.section.ModelDetailViewImpl;
import app.feedback.reports.FilterView;
import app.ui.bindings.FragmentModelDetailBinding;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * The set-up screen's detail step: the chosen model's edition, options and name through
 * ModelDetailViewImpl, and the save button.
 */
public class VehicleDetailFragment extends Fragment {

    private final BehaviorRelay<FilterView> views = BehaviorRelay.create();
    private final PublishRelay<Unit> saveClicks = PublishRelay.create();
    /**
     * Replaced each time the view is created, so it always wraps the current binding.
     */
    private ModelDetailViewImpl detailView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentModelDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_model_detail, container, false);
        // The listener is attached at inflation. A tap while nobody subscribes to saveClickStream
        // is dropped.
        binding.saveButton.setOnClickListener(v -> saveClicks.accept(Unit.INSTANCE));
        detailView = new ModelDetailViewImpl(binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
        // The BehaviorRelay replays this to late subscribers; after the view is recreated, the new
        // detail view replaces the old one.
        views.accept(detailView);
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, while the old detail view is still held. The relay
        // keeps replaying that instance until a new view is created.
        detailView.clearFilters();
        super.onDestroyView();
    }

    /** The detail view each time it is created. */
    public Observable<FilterView> viewStream() {
        return views;
    }

    /** Taps on save. */
    public Observable<Unit> saveClickStream() {
        return saveClicks;
    }
}
