package shared.app.ui.screen.fragment;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

/**
 * Content of the charge point detail screen, hosted in charge_point_root. The host activity hands
 * it the options menu and every activity result except a successful feedback.
 */
public class ChargePointDetailFragment extends Fragment {

    public final MenuHandler menuHandler = new MenuHandler();

    /**
     * Menu of the detail screen (menu_charge_point). No item is handled here yet, so each one goes
     * on to the activity.
     */
    public static class MenuHandler {

        public void onCreateOptionsMenu(final Menu menu) {
        }

        public boolean onOptionsItemSelected(final MenuItem item) {
            return false;
        }
    }
}
