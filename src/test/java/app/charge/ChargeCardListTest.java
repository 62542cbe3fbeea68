/*
 * Opens ChargeCardListActivity as a logged-in account and reads its rows by child position after
 * waiting for the expected row count. The register row is always last. The list is found by
 * walking the window's view tree rather than by id. The block test goes through the row menu and a
 * confirmation dialog. It then reads the cards through a new ChargeCardRepository built from the
 * component's endpoint and token store, not from the screen. The last test logs in as a second
 * account on top of the @Before login.
 */
package app.charge;

import static start.StartEvApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.domain.cards.ChargeCard;
import app.domain.cards.ChargeCardRepository;
import app.model.Email;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.ChargeCardListActivity;
import com.brinobex.presentation.mobile.activity.ScanChargeCardActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The charge card screen as a logged-in user opens it, through the real Application and graph,
 * against the backend stand-in (which seeds the account with a work card and a home card).
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeCardListTest {

    /**
     * Started once around all three tests.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    private static AppComponent app() {
        return ((BaseApp) RuntimeEnvironment.getApplication()).appComponent;
    }

    @Before
    public void logIn() {
        // Each test starts with this account's session; the last test replaces it.
        app().login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
    }

    /**
     * Takes the first RecyclerView in tree order and throws if there is none.
     */
    private static RecyclerView list(ChargeCardListActivity activity) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), RecyclerView.class, found);
        return (RecyclerView) found.get(0);
    }

    /**
     * Adds a view before its children, so outer matches come first.
     */
    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /**
     * Child index equals adapter position only while every row is laid out, which the waits for
     * the full child count provide.
     */
    private static String line(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static ChargeCardListActivity open() throws InterruptedException {
        ChargeCardListActivity activity = Robolectric.buildActivity(ChargeCardListActivity.class).setup().get();
        // The two cards and the register row.
        waitFor(() -> list(activity).getChildCount() == 3);
        return activity;
    }

    @Test
    public void listsTheAccountsCardsSortedByName() throws Exception {
        RecyclerView list = list(open());

        // Sorted by name, so "Home card" comes before "Work card".
        assertEquals("Home card", line(list, 0, R.id.value_first_line));
        assertEquals("NL-EVC-000456", line(list, 0, R.id.value_second_line));
        assertEquals("Work card", line(list, 1, R.id.value_first_line));
    }

    @Test
    public void blockingACardAfterTypingTheConfirmationBlocksItOnTheBackendAndInTheList() throws Exception {
        ChargeCardListActivity activity = open();
        RecyclerView list = list(activity);
        // Row 1 is the work card; its toolbar menu holds the block action.
        Toolbar bar = list.getChildAt(1).findViewById(R.id.item_bar);
        bar.getMenu().performIdentifierAction(R.id.action_block, 0);
        // Lets the menu action's posted work show the dialog.
        ShadowLooper.idleMainLooper();

        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText confirm = dialog.findViewById(R.id.block_confirm_view);
        // With wrong text, the positive button leaves the dialog open and blocks nothing.
        confirm.setText("nope");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        confirm.setText("BLOCK");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Waits for the list to show three rows again, with row 1's status replaced by the blocked
        // label.
        waitFor(() -> list(activity).getChildCount() == 3
                && line(list(activity), 1, R.id.txt_card_type).equals(activity.getString(R.string.tokens_block_status)));
        // A fresh repository reads the cards from the backend. Its order is not the screen's
        // sorted order: the work card comes first here.
        List<ChargeCard> cards = new ChargeCardRepository(app().authEndpoint, app().tokenStore).cards().blockingGet();
        assertEquals("Work card", cards.get(0).name);
        assertTrue(cards.get(0).blocked);
        assertTrue(!cards.get(1).blocked);
    }

    @Test
    public void withOneCardTheRegisterRowOpensTheScannerForASecond() throws Exception {
        // Logs in again as another account after the @Before login, so this test sees that
        // account's cards.
        app().login().login(new Email("moving@example.com"), "Secret123!").subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        ChargeCardListActivity activity = Robolectric.buildActivity(ChargeCardListActivity.class).setup().get();
        // One card plus the register row.
        waitFor(() -> list(activity).getChildCount() == 2);
        assertEquals("Old card", line(list(activity), 0, R.id.value_first_line));

        // With a single card, the register row is at position 1; its action button opens the
        // scanner.
        list(activity).getChildAt(1).findViewById(R.id.action).performClick();
        ShadowLooper.idleMainLooper();
        Intent scanner = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanChargeCardActivity.class.getName(), scanner.getComponent().getClassName());
    }
}
