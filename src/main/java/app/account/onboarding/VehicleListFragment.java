/*
 * Shows the catalogue's vehicle models in a pull-to-refresh ListLayout and connects it to a
 * presenter through reactive streams. Once its view exists, the fragment pushes itself into a
 * replaying relay, so a presenter that subscribes later still receives it. The presenter then
 * calls showOptions or clearOptions to fill the shared models list, and the inner adapter reads
 * that list for each row. Row taps are published as the chosen model, and each pull-to-refresh
 * becomes a confirmation event. observeConfirmations and showOptions use the list view, so they
 * need onViewCreated to have run first.
 */
package app.account.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.ListLayout;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chargepoint.section.Edition;
import app.chargepoint.section.VehicleModel;
import app.core.presentation.view.ModelListView;
import app.feedback.reports.SelectionView;
import app.ui.items.VehicleListItem;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * The set-up screen's model list: the catalogue's models, make and model with their editions; a
 * tapped model is the one chosen, pulling the list down loads it again.
 */
public class VehicleListFragment extends Fragment implements ModelListView {

    /**
     * BehaviorRelay keeps the latest view and hands it to each new subscriber, so the subscription
     * order against onViewCreated does not matter.
     */
    private final BehaviorRelay<SelectionView> views = BehaviorRelay.create();
    /**
     * PublishRelay keeps nothing, so a tap made while no one is subscribed is lost.
     */
    private final PublishRelay<VehicleModel> selections = PublishRelay.create();
    /**
     * This is the adapter's only data. It is replaced in place and always followed by
     * notifyDataSetChanged, so the row count and the row contents stay in step.
     */
    private final List<VehicleModel> models = new ArrayList<>();
    /**
     * The adapter belongs to the fragment rather than to the view, so a recreated view is given
     * the same adapter and the same rows.
     */
    private final ModelAdapter adapter = new ModelAdapter();
    /**
     * This stays null until onViewCreated runs.
     */
    private ListLayout list;
    private boolean allSelected;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_model_list, container, false);
    }

    @Override
    public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
        // The layout's root must be the ListLayout itself; any other root makes this cast throw.
        list = (ListLayout) root;
        list.setAdapter(adapter);
        // This is emitted only after the adapter is attached, so a subscriber sees a working list.
        // It is emitted again each time the view is recreated.
        views.accept(this);
    }

    /** This step each time its view is created. */
    public Observable<SelectionView> viewStream() {
        return views;
    }

    @Override
    public Observable<Unit> observeConfirmations() {
        // Each refresh gesture becomes one Unit. The stream comes from the list that is current at
        // call time.
        return list.onRefresh().map(event -> Unit.INSTANCE);
    }

    @Override
    public Observable<VehicleModel> observeOptions() {
        return selections;
    }

    @Override
    public void clearOptions() {
        // Unlike showOptions, this leaves the refresh indicator as it is.
        models.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setAllSelected(boolean selected) {
        allSelected = selected;
    }

    @Override
    public void showOptions(VehicleModel[] options) {
        // A result has arrived, so the refresh spinner is hidden. An empty array leaves an empty
        // list.
        list.hideRefresh();
        models.clear();
        models.addAll(Arrays.asList(options));
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /** The models as the VehicleListItem rows: picture, name and editions. */
    private final class ModelAdapter extends RecyclerView.Adapter<VehicleListItem.ViewHolder> {

        @NonNull
        @Override
        public VehicleListItem.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VehicleListItem.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_vehicle_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VehicleListItem.ViewHolder holder, int position) {
            // The position indexes the models list directly, which is valid because getItemCount
            // returns that list's size.
            final VehicleModel model = models.get(position);
            final List<String> editions = new ArrayList<>();
            // The edition names are joined in order: editions "Standard" and "Long Range" become
            // "Standard, Long Range", and a model with no editions gets an empty string.
            for (Edition edition : model.getEditions()) {
                editions.add(edition.getName());
            }
            holder.bind(new VehicleListItem(model.getName(), String.join(", ", editions), model.getImageUrl()));
            // The listener is set again on every bind, so a recycled row reports the model it now
            // shows.
            holder.itemView.setOnClickListener(v -> selections.accept(model));
        }

        @Override
        public int getItemCount() {
            return models.size();
        }
    }
}
