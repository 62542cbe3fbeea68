package shared.app.ui.screen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.ListLayout;

import app.chargepoint.section.FollowNotificationPresenter;
import app.chargepoint.section.ListScreenFactory;
import app.chargepoint.section.ListView2;
import app.chargepoint.section.LocationView;
import app.charging.flow.LocationPresenter;
import app.helpers.ConnectorsMapper;
import app.ui.bindings.FragmentChargePointDetailsBinding;
import app.ui.list.adapter.RowAdapter;
import app.ui.widget.adapter.ChargeCardItemMapper;
import builder.ComponentBuilder;
import component.FragmentComponentBuilders;
import module.ComponentModule;

/**
 * Content of the charge point detail screen, hosted in charge_point_root. The host activity hands
 * it the options menu and every activity result except a successful feedback. Its presenter comes
 * from the host's fragment builder (fragmentBuilder(ChargePointDetailFragment.class)); the list is
 * a LocationView over fragment_charge_point_details, built by ListScreenFactory.
 */
public class ChargePointDetailFragment extends Fragment {

    public final MenuHandler menuHandler = new MenuHandler();

    public LocationPresenter presenter;
    public FollowNotificationPresenter followMenu;
    public LocationView locationView;
    public RowAdapter adapter;

    /**
     * What the host's fragment builder gives: fills in the fragment's presenter.
     */
    public interface Injector extends ComponentModule {
        void inject(ChargePointDetailFragment fragment);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        final ComponentBuilder builder = ((FragmentComponentBuilders) context).fragmentBuilder(ChargePointDetailFragment.class);
        ((Injector) builder.component()).inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final FragmentChargePointDetailsBinding binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_charge_point_details, container, false);
        final ChargeCardItemMapper rows = new ChargeCardItemMapper();
        adapter = rows;
        locationView = new ListScreenFactory(() -> (ListLayout) binding.getRoot(), ListView2::new,
            app.common.AddressFormatter::new, ConnectorsMapper::new, () -> rows).get();
        presenter.bind(locationView, adapter.getOnCallClick());
        presenter.bindMenu(followMenu);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        presenter.unbind();
        locationView.refresh();
        super.onDestroyView();
    }

    /**
     * Menu of the detail screen (menu_charge_point): follow and favourite go to the follow menu
     * presenter; other items go on to the activity.
     */
    public class MenuHandler {

        public void onCreateOptionsMenu(final Menu menu) {
            followMenu.bindMenu(menu);
        }

        public boolean onOptionsItemSelected(final MenuItem item) {
            return followMenu.onMenuItemClicked(item);
        }
    }
}
