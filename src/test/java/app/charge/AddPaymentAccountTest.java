/*
 * Walks from the add-card screen's payment step into PaymentAccountsActivity and adds accounts
 * there. openBilling does the shared part: it opens the step, follows its add row, starts a new
 * account and fills the billing fields until next is enabled. Each test then continues in that
 * same accounts activity. The add-card controller is kept in a field, so the bank-account test can
 * pause and resume it, check its list and register the card. Results are read back through the app
 * component's repository. The card's payment account is also read with a direct HTTP call that
 * uses the stored access token. The last test checks the country search screen.
 */
package app.charge;

import static start.StartEvApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import java.util.List;

import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.chargepoint.domain.model.PaymentAccount;
import app.model.Email;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.AddChargeCardActivity;
import com.brinobex.presentation.mobile.activity.PaymentAccountsActivity;

import start.StartEvApp;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Adding a payment account from the add-card flow's payment step, through the real Application and
 * graph against the backend stand-in: billing details, then a bank account whose IBAN must be valid
 * (an invalid one is refused), stored on the backend and listed, selected, by the step's
 * PaymentAccountsView, where a tapped account is selected instead and registers the card; and a
 * credit card with an invalid expiry date refused, a valid one stored with its last four digits.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1400dp")
public class AddPaymentAccountTest {

    /**
     * One backend for the whole class, started and stopped around all tests by JUnit.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    private static AppComponent app() {
        return ((BaseApp) RuntimeEnvironment.getApplication()).appComponent;
    }

    @Before
    public void logIn() {
        // Blocks until the login completes, so each test starts with a session.
        app().login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
    }

    /**
     * Throws if the id is missing or is not an EditText.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Set by openBilling and null before it runs; only the bank-account test goes back to it.
     */
    private org.robolectric.android.controller.ActivityController<AddChargeCardActivity> adding;

    /** From the add-card flow's payment step, its add row opens the payment accounts; add, then billing. */
    private PaymentAccountsActivity openBilling() throws Exception {
        adding = Robolectric.buildActivity(AddChargeCardActivity.class).setup();
        AddChargeCardActivity add = adding.get();
        waitFor(() -> add.findViewById(R.id.card_number_input) != null);
        ((EditText) add.findViewById(R.id.card_number_input)).setText("NL-EVC-000789");
        // A known number shows the hint before next is pressed.
        waitFor(() -> add.findViewById(R.id.card_number_hint).getVisibility() == android.view.View.VISIBLE);
        add.findViewById(R.id.card_number_next).performClick();
        // The payment step is loaded once its add row exists.
        waitFor(() -> add.findViewById(R.id.payment_account_add) != null);
        add.findViewById(R.id.payment_account_add).performClick();
        // The accounts screen is started without a request code, so it is read from the plain
        // started-activity queue.
        android.content.Intent next = Shadows.shadowOf(add).getNextStartedActivity();
        assertEquals(PaymentAccountsActivity.class.getName(), next.getComponent().getClassName());

        PaymentAccountsActivity accounts = Robolectric.buildActivity(PaymentAccountsActivity.class, next).setup().get();
        // The add action is enabled only after the accounts screen has loaded.
        waitFor(() -> accounts.findViewById(R.id.payment_accounts_add).isEnabled());
        accounts.findViewById(R.id.payment_accounts_add).performClick();
        // Runs the work the click posted to the main looper, so the billing form is in place
        // before it is checked.
        ShadowLooper.idleMainLooper();
        // With every billing field empty, next starts disabled.
        assertFalse(accounts.findViewById(R.id.billing_next).isEnabled());
        type(accounts, R.id.billing_country, "NL");
        type(accounts, R.id.billing_street, "Damrak 1");
        type(accounts, R.id.billing_postal_code, "1012 LG");
        type(accounts, R.id.billing_city, "Amsterdam");
        type(accounts, R.id.billing_email, "invoices@example.com");
        type(accounts, R.id.billing_company, "Driver BV");
        // Every billing field is required: next stays off until the last one is given.
        assertFalse(accounts.findViewById(R.id.billing_next).isEnabled());
        type(accounts, R.id.billing_for_attention_of, "Dana Driver");
        assertTrue(accounts.findViewById(R.id.billing_next).isEnabled());
        return accounts;
    }

    @Test
    public void aBankAccountWithAValidIbanIsStoredAndListedAnotherTappedOneRegistersTheCard() throws Exception {
        // Counted first; the new account is expected at this index, appended after the existing
        // ones.
        int before = app().chargeCards().paymentAccounts().blockingGet().size();
        PaymentAccountsActivity accounts = openBilling();
        accounts.findViewById(R.id.billing_next).performClick();
        ShadowLooper.idleMainLooper();

        type(accounts, R.id.bank_account_iban, "NL91 ABNA 0417 1643 01");
        type(accounts, R.id.bank_account_holder, "Dana Driver");
        accounts.findViewById(R.id.bank_account_save).performClick();
        assertEquals(accounts.getString(R.string.payment_invalid_iban), ((TextView) accounts.findViewById(R.id.bank_account_error)).getText().toString());
        // A refused IBAN stores nothing.
        assertEquals(before, app().chargeCards().paymentAccounts().blockingGet().size());

        type(accounts, R.id.bank_account_iban, "DE89 3704 0044 0532 0130 00");
        accounts.findViewById(R.id.bank_account_save).performClick();
        waitFor(accounts::isFinishing);
        List<PaymentAccount> stored = app().chargeCards().paymentAccounts().blockingGet();
        // The IBAN is stored without its spaces: "DE89 3704 0044 0532 0130 00" becomes
        // "DE89370400440532013000".
        assertEquals("DE89370400440532013000", stored.get(before).reference.value);
        // A newly added account is stored as the selected one.
        assertTrue(stored.get(before).selected);

        // Back on the payment step: the info row, the accounts (the added one selected), the add row.
        adding.pause().resume();
        AddChargeCardActivity add = adding.get();
        RecyclerView list = recycler(add.findViewById(R.id.list_payment_methods));
        // Rows are the info row at 0, the existing accounts at 1 to before, the new account at
        // before+1 and the add row last. So with before = 2 the count is 5 and the new account
        // sits at 3. The second condition waits until that row has been laid out.
        waitFor(() -> list.getAdapter().getItemCount() == before + 3 && list.findViewHolderForAdapterPosition(before + 1) != null);
        assertEquals("DE89370400440532013000", ((TextView) row(list, before + 1).findViewById(R.id.payment_account_reference)).getText().toString());
        assertTrue(marked(list, before + 1));
        // Row 1 is the first account that existed before the test.
        assertFalse(marked(list, 1));

        // Tapping another row moves the selection to it, clearing the new account's mark.
        row(list, 1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(marked(list, 1));
        assertFalse(marked(list, before + 1));
        add.findViewById(R.id.payment_account_confirm).findViewById(R.id.action).performClick();
        waitFor(add::isFinishing);
        // Row 1 maps to stored index 0, because adapter rows are offset by one for the info row.
        assertEquals(stored.get(0).id.value, registeredWith("NL-EVC-000789"));
    }

    /**
     * The view holder is null for a row that is not laid out, so callers first wait until it
     * exists.
     */
    private static android.view.View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * An account counts as selected when its row's radio button is checked.
     */
    private static boolean marked(RecyclerView list, int position) {
        return ((RadioButton) row(list, position).findViewById(R.id.payment_account_selected)).isChecked();
    }

    /** The payment account the backend registered the card with. */
    private static String registeredWith(String printedNumber) throws java.io.IOException {
        // Concatenates "auth/cards" onto the backend.url property, so that value must end with a
        // slash. The response is closed by try-with-resources.
        try (okhttp3.Response cards = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("backend.url") + "auth/cards").header("Authorization", "Bearer " + app().tokenStore.get().accessToken).build()).execute()) {
            for (com.google.gson.JsonElement card : com.google.gson.JsonParser.parseString(cards.body().string()).getAsJsonArray()) {
                // The first card whose printed number matches wins.
                if (printedNumber.equals(card.getAsJsonObject().get("printedNumber").getAsString())) return card.getAsJsonObject().get("paymentAccount").getAsString();
            }
        }
        // Null when no card matches, which then fails the caller's assertEquals.
        return null;
    }

    @Test
    public void aCreditCardWithAnInvalidExpiryIsRefusedAndAValidOneStoredMasked() throws Exception {
        int before = app().chargeCards().paymentAccounts().blockingGet().size();
        PaymentAccountsActivity accounts = openBilling();
        ((RadioGroup) accounts.findViewById(R.id.add_billing_type)).check(R.id.add_billing_credit_card);
        accounts.findViewById(R.id.billing_next).performClick();
        ShadowLooper.idleMainLooper();

        type(accounts, R.id.credit_card_number, "4111 1111 1111 1111");
        // Month 13 is out of range and triggers the expiry error.
        type(accounts, R.id.credit_card_expiry_month, "13");
        type(accounts, R.id.credit_card_expiry_year, "30");
        accounts.findViewById(R.id.credit_card_save).performClick();
        assertEquals(accounts.getString(R.string.payment_invalid_expiry), ((TextView) accounts.findViewById(R.id.credit_card_error)).getText().toString());

        // Only the month changes; the number and year typed earlier stay in their fields.
        type(accounts, R.id.credit_card_expiry_month, "12");
        accounts.findViewById(R.id.credit_card_save).performClick();
        waitFor(accounts::isFinishing);
        // Only the last four digits of "4111 1111 1111 1111" are kept, shown as "**** 1111".
        assertEquals("**** 1111", app().chargeCards().paymentAccounts().blockingGet().get(before).reference.value);
    }

    /**
     * The billing step's country field opens the country search: typing part of a name narrows the
     * backend's countries (none matching shows the country-not-found view), and the one chosen
     * comes back into the field.
     */
    @Test
    public void theBillingCountryIsSearchedAndTheChosenOneReturned() throws Exception {
        PaymentAccountsActivity accounts = openBilling();
        // The country field opens the search for a result rather than taking typed text.
        accounts.findViewById(R.id.billing_country).performClick();
        android.content.Intent search = Shadows.shadowOf(accounts).getNextStartedActivityForResult().intent;
        com.brinobex.presentation.mobile.activity.SearchCountryActivity country =
                Robolectric.buildActivity(com.brinobex.presentation.mobile.activity.SearchCountryActivity.class, search).setup().get();
        androidx.recyclerview.widget.RecyclerView list = recycler(country.findViewById(R.id.search_country_list));
        // Five entries are expected before anything is typed.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        waitFor(() -> country.findViewById(com.google.android.material.R.id.search_src_text) != null);
        // The search field sits inside the material SearchView, hence its library id.
        type(country, com.google.android.material.R.id.search_src_text, "XQ");
        // A query matching nothing hides the list and shows the not-found view.
        waitFor(() -> country.findViewById(R.id.country_not_found) != null && !list.isShown());
        // "MA" matches part of a name regardless of case, so "Denmark" stays in the list.
        type(country, com.google.android.material.R.id.search_src_text, "MA");
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        // Each list item view is the TextView itself.
        TextView denmark = (TextView) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Denmark", denmark.getText().toString());
        denmark.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(country.isFinishing());
        // The search activity's result is handed back by hand, because each activity here is built
        // separately.
        Shadows.shadowOf(accounts).receiveResult(search, Shadows.shadowOf(country).getResultCode(), Shadows.shadowOf(country).getResultIntent());
        // The field receives the country code, not the name that was tapped.
        assertEquals("DK", ((EditText) accounts.findViewById(R.id.billing_country)).getText().toString());
    }

    /**
     * Depth-first: returns the view itself if it is a RecyclerView, otherwise the first one among
     * its descendants, or null.
     */
    private static androidx.recyclerview.widget.RecyclerView recycler(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView found = recycler(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
