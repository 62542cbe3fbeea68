/*
 * onViewCreated builds the screen from the app component: a VehiclesListView, a MyVehiclePresenter
 * fed by the vehicles repository, and a Router that turns list actions into calls on the host
 * activity's VehicleNavigator. A VehicleListFlow listens to the menu's add clicks. Two relays
 * carry events in: addClicks from the menu and vehicleAdded after a successful set-up result. The
 * presenter and the flow are both released in onDestroyView.
 */
package app.core.ui.base.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;
import com.jakewharton.rxrelay2.PublishRelay;

import app.charging.data.VehiclesRepository;
import app.charging.flow.MyVehiclePresenter;
import app.charging.flow.VehicleListFlow;
import app.chargepoint.section.VehiclesListView;
import app.session.inject.ClickRelayHolder;
import app.session.inject.ComposedPresenterProvider;
import app.ui.bindings.ClickBinding;
import app.core.application.BaseApp;
import app.core.domain.models.Vehicle;
import app.core.ui.navigation.Router;
import app.core.ui.navigation.VehicleNavigator;
import app.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

/**
 * The content of the vehicle list screen: the account's vehicles with the primary one marked
 * (MyVehiclePresenter over VehiclesListView); a tapped vehicle becomes the primary one, and a
 * vehicle added through the set-up screen (requests 120 and 121) becomes the primary one. The
 * source view the screen was opened from comes in the arguments under "extra.source_view". The
 * menu's add entry sets up a further vehicle (request 121), and a long-pressed vehicle opens for
 * editing (125).
 */
public class VehicleListFragment extends Fragment {

    private final PublishRelay<Unit> vehicleAdded = PublishRelay.create();
    private final PublishRelay<Unit> addClicks = PublishRelay.create();
    private MyVehiclePresenter presenter;
    private Disposable adding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this call the fragment's menu, and with it the add entry, is never created.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_my_vehicle_list, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_my_vehicles, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other items get the default handling; the add entry is consumed and becomes an event for
        // VehicleListFlow.
        if (item.getItemId() != R.id.action_add_vehicle) return super.onOptionsItemSelected(item);
        addClicks.accept(Unit.INSTANCE);
        return true;
    }

    @Override
    public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
        final AppComponent app = ((BaseApp) requireActivity().getApplication()).appComponent;
        final VehiclesRepository vehicles = app.vehicles;
        // The source view is optional: no arguments or no entry give null, which is passed on as
        // an empty string.
        final String sourceView = getArguments() == null ? null : getArguments().getString("extra.source_view");
        final VehiclesListView view = (VehiclesListView) new ComposedPresenterProvider(new ClickRelayHolder(
                sourceView == null ? "" : sourceView, new ClickBinding(root), vehicleAdded), () -> app.analytics).get();
        // The host activity must implement VehicleNavigator, or this cast throws.
        final VehicleNavigator navigator = (VehicleNavigator) requireActivity();
        // The click callback ignores the clicked item and selects the newest vehicle; the pair
        // callback stores the entry id as the preferred vehicle id.
        presenter = new MyVehiclePresenter(app.analytics, vehicles::myVehicles, vehicles::primary,
                click -> vehicles.selectNewest(), (carMake, entryId) -> app.preferenceStore.setVehicleId(entryId),
                false, app.ioScheduler, app.uiScheduler);
        presenter.attach(view, new Router() {
            @Override
            public void addVehicle() {
                navigator.openSetupVehicle(true);
            }

            @Override
            public Observable<Unit> openVehicle(Vehicle vehicle) {
                // Makes the vehicle primary on the io scheduler and drops the result; the returned
                // stream completes without emitting, so callers see only completion or an error.
                return app.selectPrimaryVehicle().select(vehicle).subscribeOn(app.ioScheduler).ignoreElement()
                        .andThen(Observable.empty());
            }

            @Override
            public void browseVehicleModels() {
                navigator.openFilters();
            }

            @Override
            public void editVehicle(Vehicle vehicle) {
                navigator.openEditVehicle(vehicle.id);
            }
        });
        // addNext true means another vehicle is added, so set-up opens as not the first one; the
        // disposable is kept for onDestroyView.
        adding = new VehicleListFlow(app.analytics).attach(view, addClicks, addNext -> navigator.openSetupVehicle(!addNext));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from either set-up request reaches the list; cancelled set-ups
        // are ignored.
        if ((requestCode == 120 || requestCode == 121) && resultCode == Activity.RESULT_OK) {
            vehicleAdded.accept(Unit.INSTANCE);
        }
    }

    @Override
    public void onDestroyView() {
        // Both subscriptions end before the view is destroyed.
        presenter.detach();
        adding.dispose();
        super.onDestroyView();
    }
}
