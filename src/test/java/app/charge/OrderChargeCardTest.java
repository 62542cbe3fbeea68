/*
 * Drives the charge card order screen end to end in one test. It logs in through the app's own
 * component and checks that no order exists yet. It then picks the second of the two listed
 * products and confirms with the single payment account. Finally it checks that the order is now
 * recorded and that the finished screen returns RESULT_OK.
 */
package app.charge;

import static start.StartEvApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.core.application.BaseApp;
import app.model.Email;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.OrderChargeCardActivity;

import start.StartEvApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Ordering a charge card as a logged-in user does, through the real Application and graph against
 * the backend stand-in: the products, the chosen one paid from the account's payment account, the
 * order recorded on the backend and the accepted screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderChargeCardTest {

    /**
     * As a class rule its before and after steps run once around the whole class, not around each
     * test.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    @Test
    public void orderingAProductRecordsTheOrderAndShowsItAccepted() throws Exception {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        // subscribeOn(io) keeps the blocking wait off the test thread, and blockingAwait rethrows
        // a login error, which fails the test.
        app.appComponent.login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        // checkOrder must emit false here, so the true read after confirming proves that this test
        // placed the order.
        assertTrue(!app.appComponent.chargeCards().checkOrder().blockingGet());

        OrderChargeCardActivity order = Robolectric.buildActivity(OrderChargeCardActivity.class).setup().get();
        // The list is filled after the screen is set up, so the test waits until it holds both
        // products before indexing child 1.
        waitFor(() -> order.findViewById(R.id.product_list) != null
                && ((RadioGroup) order.findViewById(R.id.product_list)).getChildCount() == 2);
        // Checking child 1 picks the second product, which the confirm step later names Key fob.
        RadioGroup products = order.findViewById(R.id.product_list);
        ((RadioButton) products.getChildAt(1)).setChecked(true);
        order.findViewById(R.id.product_next).performClick();

        // The confirm step is ready once its button exists and exactly one payment account is
        // listed, the one the order is paid from.
        waitFor(() -> order.findViewById(R.id.order_confirm) != null
                && ((RadioGroup) order.findViewById(R.id.payment_account_list)).getChildCount() == 1);
        assertEquals("Key fob", ((TextView) order.findViewById(R.id.order_product)).getText().toString());
        order.findViewById(R.id.order_confirm).performClick();

        waitFor(() -> order.findViewById(R.id.order_done) != null);
        // After confirming, checkOrder emits true.
        assertTrue(app.appComponent.chargeCards().checkOrder().blockingGet());
        order.findViewById(R.id.order_done).performClick();
        // Tapping done sets RESULT_OK as the activity's result, read back through its Robolectric
        // shadow.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(order).getResultCode());
    }
}
