package app.chargepoint.section;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.main.HCMyChargePointFragmentTest;
import com.brinobex.ui_components.views.HcPrimaryButtons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;

import app.chargepoint.home.MyChargePointViewModel.ChargeUiState;
import app.chargepoint.home.MyChargePointViewModel.HomeState;
import app.chargepoint.home.MyChargePointViewModel.SerialState;
import app.chargepoint.model.ChargeToken;
import app.chargepoint.model.RfId;
import app.chargepoint.model.Serial;
import app.chargepoint.model.TokenName;
import app.ui.bindings.ChargePointLayoutBinding;
import io.reactivex.observers.TestObserver;

/**
 * The "My charge point" tab's rows (ChargePointSection over the tab's layout) as the view model's
 * three streams reach them, in whatever order they come: a serial or a selected card before the
 * charge point's status, and a start tap before the card preference is known.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the package named is not used), as the other HC tests have.
@Config(instrumentedPackages = "sandbox.hc.section", qualifiers = "w400dp-h900dp")
public class ChargePointSectionTest {

    private Activity activity;
    private ChargePointSection section;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChargePointLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme)),
                R.layout.fragment_hc_my_charge_point, null, false);
        activity.setContentView(binding.getRoot());
        section = new ChargePointSection(binding);
    }

    /** The screen, laid out with the rows shown now. */
    private View laidOut() {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return root;
    }

    @Test
    public void aSerialOrACardBeforeTheStatusIsShownOnceTheRowsAreThere() {
        section.showFilter(new SerialState.Present(new Serial("CP0042")));
        section.showSort(ChargeUiState.Idle.INSTANCE);
        section.showFilter(new SerialState.Present(new Serial("CP0042")));
        section.showDetail(new HomeState.TokenHomeState.Selected(
                new ChargeToken(new RfId("RFID-7"), new TokenName("Home"), new Date(), true)));
        assertEquals(1, ((ViewGroup) laidOut().findViewById(R.id.list)).getChildCount());

        section.showSort(ChargeUiState.Pending.PendingStart.INSTANCE);
        assertEquals("CP0042", HCMyChargePointFragmentTest.findValue(laidOut(), "Serial number"));
    }

    @Test
    public void aStartTapBeforeTheCardPreferenceReachesTheViewModelWithNoCard() {
        TestObserver<HomeState> taps = section.detailEvents().test();
        section.showSort(ChargeUiState.Pending.PendingStart.INSTANCE);
        HcPrimaryButtons.tap(laidOut().findViewById(R.id.start_stop_button));
        taps.assertNoErrors().assertValue(HomeState.EmptyHome.INSTANCE);
    }
}
