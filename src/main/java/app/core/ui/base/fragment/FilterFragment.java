/*
 * User edits pass from the view listeners into one PublishRelay per kind of change, and the
 * presenter reads those relays through the AddDataScreen stream getters. The presenter writes back
 * through setCapabilities, showState, setLoading and resetForm. Views are built in onCreateView,
 * the presenter attaches in onViewCreated and detaches in onDestroyView.
 */
package app.core.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.adddata.AddDataChangeStateAction;
import app.core.presentation.model.filter.SelectedVehicle;
import app.domain.model.ConnectorRule;
import app.feedback.reports.AddDataScreen;
import app.scan.permission.TelemetryGroup;
import app.ui.bindings.FooterFilterBinding;
import app.ui.bindings.FragmentFiltersBinding;
import app.ui.bindings.IncludeFilterByVehicleBinding;
import app.ui.bindings.ItemFilterPowerBinding;
import app.ui.items.ConnectorCapabilities;
import app.ui.items.PowerFilterItem;
import app.ui.items.TimestampedLabel;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.FiltersActivity;
import com.brinobex.ui_components.views.AddDataView;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The filters screen's content, which FiltersActivity hosts in its filter container: the vehicle
 * the filters follow, the minimum power, the connector types and the two flags over the
 * reset/apply footer. TelemetryGroup presents it; each row reports only the user's changes.
 */
public class FilterFragment extends Fragment implements AddDataScreen {

    /**
     * A PublishRelay keeps no last value, so the presenter sees only changes made after it
     * subscribes in onViewCreated.
     */
    private final PublishRelay<Integer> powerChanges = PublishRelay.create();
    private final PublishRelay<Pair<String, Boolean>> connectorChanges = PublishRelay.create();
    private final PublishRelay<Boolean> startStopChanges = PublishRelay.create();
    private final PublishRelay<Boolean> cardChanges = PublishRelay.create();
    private final PublishRelay<Unit> applyClicks = PublishRelay.create();
    private final PublishRelay<Unit> resetClicks = PublishRelay.create();
    private final PublishRelay<AddDataView.DataAction> vehicleActions = PublishRelay.create();

    private FragmentFiltersBinding binding;
    private ItemFilterPowerBinding power;
    private PowerFilterItem powerLevels;
    private FooterFilterBinding footer;
    private IncludeFilterByVehicleBinding vehicle;
    private TelemetryGroup presenter;
    private ConnectorCapabilities capabilities;
    private SelectedVehicle shownVehicle;
    /** True while the shown filter is being written into the rows, whose listeners then stay quiet. */
    private boolean rendering;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filters, container, false);
        vehicle = DataBindingUtil.inflate(inflater, R.layout.include_filter_by_vehicle, binding.content, true);
        power = DataBindingUtil.inflate(inflater, R.layout.item_filter_power, binding.content, true);
        footer = DataBindingUtil.inflate(inflater, R.layout.footer_filter, binding.footer, true);

        vehicle.vehicle.changeStateAction = new AddDataChangeStateAction(vehicleActions);
        powerLevels = new PowerFilterItem(requireContext());
        power.seekBar.progressChangeListener = powerLevels;
        power.seekBar.setSeekData(powerLevels.data);
        // Every level change updates the label, even during rendering, but only a user's move is
        // forwarded to the presenter.
        powerLevels.relay.subscribe(leastKw -> {
            showPower(powerLevels.selectedIndex);
            if (!rendering) powerChanges.accept(leastKw);
        });
        // Shows the all-power text until the presenter supplies a stored minimum.
        showPower(0);
        power.startStop.setOnCheckedChangeListener((button, checked) -> {
            if (!rendering) startStopChanges.accept(checked);
        });
        power.card.setOnCheckedChangeListener((button, checked) -> {
            if (!rendering) cardChanges.accept(checked);
        });
        footer.apply.setOnClickListener(v -> applyClicks.accept(Unit.INSTANCE));
        footer.reset.setOnClickListener(v -> resetClicks.accept(Unit.INSTANCE));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires FiltersActivity as host; attach(this) hands the presenter this
        // fragment as its screen.
        presenter = ((FiltersActivity) requireActivity()).filters.get();
        presenter.attach(this);
    }

    private void showPower(int level) {
        // Level 0 means no minimum and gets the all-power text; any other level formats that
        // level's label, so level must be a valid index into powerLevels.
        power.value.setText(level == 0 ? getString(R.string.filter_charge_points_all_power)
                : getString(R.string.filter_power_min_kw, powerLevels.powerLevels[level].getText()));
    }

    /** The highest level of PowerFilterItem whose power (its seek progress) the stored minimum reaches. */
    private int levelOf(float minPowerKw) {
        // Level 0's progress is never compared, so it is the fallback; with progress values 0, 11,
        // 22, 50, a minimum of 22 gives level 2 and a minimum of 5 gives level 0.
        int level = 0;
        for (int i = 1; i < powerLevels.powerLevels.length; i++) {
            if (minPowerKw >= powerLevels.powerLevels[i].getProgress()) level = i;
        }
        return level;
    }

    @Override
    public void setCapabilities(ConnectorCapabilities capabilities) {
        this.capabilities = capabilities;
        // Raised before any row is touched: the setters below may fire the row listeners, which
        // must not echo the presenter's own state back as user input.
        rendering = true;
        power.seekBar.setCurrentProgress(levelOf(capabilities.power.value));
        showPower(powerLevels.selectedIndex);
        // Switches are rebuilt only when the number of connector types changes; with the same
        // count the existing switches stay and only their checked state is rewritten below.
        if (power.connectors.getChildCount() != capabilities.types.length) {
            power.connectors.removeAllViews();
            for (ConnectorRule rule : capabilities.types) {
                Switch type = new Switch(requireContext());
                type.setText(rule.name);
                // The rule name in the tag lets the listener report which type changed and lets
                // the loop below find the switch.
                type.setTag(rule.name);
                type.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
                    if (!rendering) connectorChanges.accept(new Pair<>((String) button.getTag(), checked));
                });
                power.connectors.addView(type);
            }
        }
        for (ConnectorRule rule : capabilities.types) {
            ((Switch) power.connectors.findViewWithTag(rule.name)).setChecked(rule.enabled);
        }
        power.startStop.setChecked(capabilities.supportsStartStop.value);
        power.card.setChecked(capabilities.supportsTnmCard.value);
        // Lowered after the last write, so later taps are reported again.
        rendering = false;
    }

    @Override
    public void showState(SelectedVehicle state) {
        shownVehicle = state;
        // A negative vehicleId means no vehicle is selected and shows the empty state; otherwise
        // the vehicle's name is shown as the primary one.
        vehicle.vehicle.setState(state.vehicleId < 0
                ? new AddDataView.State2.Empty(getString(R.string.filter_by_vehicle_none))
                : new AddDataView.State2.Filled(state.name, getString(R.string.filter_by_vehicle_primary)));
    }

    @Override
    public SelectedVehicle currentState() {
        // This and getCapabilities return null until the presenter's first showState or
        // setCapabilities call.
        return shownVehicle;
    }

    @Override
    public ConnectorCapabilities getCapabilities() {
        return capabilities;
    }

    @Override
    public void setLoading(boolean loading) {
        // Both footer buttons stay off while the presenter reports loading.
        footer.apply.setEnabled(!loading);
        footer.reset.setEnabled(!loading);
    }

    @Override
    public void resetForm() {
        // Only scrolls back to the top; the row values are left as they are.
        binding.getRoot().scrollTo(0, 0);
    }

    @Override
    public void showData(TimestampedLabel timestampedLabel) {
        // The filters screen shows no timestamped label.
    }

    @Override
    public Observable<Integer> selectionChanges() {
        // Each getter below maps one relay to the stream name the interface gives it; power
        // changes travel on the selection stream.
        return powerChanges;
    }

    @Override
    public Observable<Pair<String, Boolean>> currentData() {
        return connectorChanges;
    }

    @Override
    public Observable<Boolean> checkedChanges() {
        return startStopChanges;
    }

    @Override
    public Observable<Boolean> enabledChanges() {
        return cardChanges;
    }

    @Override
    public Observable<Boolean> focusChanges() {
        // No row of the filters screen takes focus.
        return Observable.never();
    }

    @Override
    public Observable<AddDataView.DataAction> addDataEvents() {
        return vehicleActions;
    }

    @Override
    public Observable<Unit> confirmClicks() {
        return applyClicks;
    }

    @Override
    public Observable<Unit> submitClicks() {
        // Reset clicks travel on the interface's submit stream.
        return resetClicks;
    }

    @Override
    public void refresh() {
        // Renders the last capabilities again under the rendering guard; before the first
        // setCapabilities it does nothing.
        if (capabilities != null) setCapabilities(capabilities);
    }

    @Override
    public void onDestroyView() {
        // The presenter lets go of this screen before the views are torn down.
        presenter.detach();
        super.onDestroyView();
    }
}
