/*
 * Logs the test customer in through the app's own graph, opens the company code screen, and
 * submits a code twice, once by the Next button and once by the keyboard's Next action. app()
 * reaches the Application's AppComponent, and stored() reads that customer's stored company code
 * from the same graph. The first submit must leave stored() at Missing. The second must change it
 * to Present. The waitFor calls let the asynchronous check answer before each assertion reads the
 * screen.
 */
package app.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.company.model.CompanyCodeLabel;
import app.company.model.CompanyCodeResult;
import app.company.model.CompanyName;
import app.company.model.CustomerId;
import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.model.Email;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.SetupCompanyCodeActivity;
import com.brinobex.presentation.mobile.widget.design.InputLayout;

import io.reactivex.schedulers.Schedulers;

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
 * The company code screen (started by intent: only the manifest names it), through the real
 * Application and graph against the backend stand-in: an unknown code shows the error and stores
 * nothing; a seeded one, typed in another case, is stored for the logged-in customer with its
 * company's name and closes the screen with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyCodeTest {

    /**
     * A class rule runs once around every test in the class, so the backend is up before the first
     * test starts and stays up until the last one ends.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * The cast assumes the Application Robolectric creates for this test is a BaseApp; each helper
     * below reaches the graph through it.
     */
    private static AppComponent app() {
        return ((BaseApp) RuntimeEnvironment.getApplication()).appComponent;
    }

    /**
     * Uses the same customer id that the login below uses. blockingFirst takes the first value the
     * store emits, which is the stored state at the time of the call.
     */
    private static CompanyCodeResult stored() {
        return app().companyCodeUsers().observeCompanyCodes(new CustomerId("driver@example.com"))
                .subscribeOn(Schedulers.io()).blockingFirst();
    }

    @Test
    public void anUnknownCodeIsRefusedAndASeededOneStoredForTheCustomer() throws Exception {
        // Login comes first because the stored code is kept per customer. The blocking wait
        // happens on an io thread, not the main looper.
        app().login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(Schedulers.io()).blockingAwait();
        Activity screen = Robolectric.buildActivity(SetupCompanyCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetupCompanyCodeActivity.class)).setup().get();
        InputLayout layout = screen.findViewById(R.id.company_code_layout);
        EditText field = screen.findViewById(R.id.company_code);

        field.setText("NOSUCHCODE");
        screen.findViewById(R.id.next).performClick();
        // The check runs asynchronously, so the error text is polled for rather than read right
        // after the click.
        StartEvApp.waitFor(() -> layout.getError() != null);
        assertEquals(screen.getString(R.string.onb_company_code_error), layout.getError().toString());
        assertFalse(screen.isFinishing());
        // Missing after a refused code shows the failed lookup wrote nothing for the customer.
        assertEquals(CompanyCodeResult.Missing.INSTANCE, stored());

        // The surrounding spaces and the lower case make the code match the seeded one only if the
        // screen trims and ignores case before the lookup.
        field.setText(" acme-fleet ");
        // The keyboard's Next action has to submit just as the button did.
        field.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        StartEvApp.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals(null, layout.getError());
        // The stored label holds the company name the backend returned, not the text that was
        // typed.
        assertEquals(new CompanyCodeResult.Present(new CompanyCodeLabel(new CompanyName("Acme Fleet Services"))), stored());
    }
}
