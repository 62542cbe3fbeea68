package shared.app.ui.screen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.chargepoint.section.SnackbarPresenter;
import app.model.AvaId;
import app.scan.permission.ErrorBroadcastPresenter;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.DetailLocationActivity;

import start.StartEvApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The charge point detail screen as a user opens it (createIntent(AvaId)), through the real
 * Application and graph, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargePointDetailFragmentTest {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    static DetailLocationActivity open(long ava) throws InterruptedException {
        Intent intent = DetailLocationActivity.createIntent(RuntimeEnvironment.getApplication(), new AvaId(ava));
        DetailLocationActivity activity = Robolectric.buildActivity(DetailLocationActivity.class, intent).setup().get();
        // The load runs on the io scheduler and reports back on the main looper.
        for (int i = 0; i < 100 && activity.getChargePointFragment().presenter.getDetails() == null
                && ((SnackbarPresenter) ((ErrorBroadcastPresenter) activity.presenter).view).snackbar == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    /** Every text the screen shows, one a line, after laying it out tall enough for the list. */
    static String texts(DetailLocationActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void showsAddressConnectorsTariffAndHoursFromTheBackend() throws Exception {
        String screen = texts(open(101));

        assertTrue(screen, screen.contains("Station Square\nStationsplein 1, 1012 AB Amsterdam\nCP-1\n"));
        assertTrue(screen, screen.contains("TYPE2 · 22 kW\nAvailable\n"));
        assertTrue(screen, screen.contains("CCS · 50 kW\nUnavailable\n"));
        assertTrue(screen, screen.contains("Tariffs\nEUR 0.35 / kWh\n"));
        assertTrue(screen, screen.contains("Opening hours\nMonday\n07:00 - 23:00\n"));
        assertTrue(screen, screen.contains("Saturday\n09:00 - 18:00\nSunday\n"));
        assertTrue(screen, screen.contains("Owner: City Charging\n"));
    }

    @Test
    public void backendErrorShowsTheErrorSnackbar() throws Exception {
        DetailLocationActivity activity = open(999);

        SnackbarPresenter snackbar = (SnackbarPresenter) ((ErrorBroadcastPresenter) activity.presenter).view;
        assertNotNull(snackbar.snackbar);
        assertEquals(activity.getString(R.string.general_error_please_try_again),
                ((TextView) snackbar.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }
}
