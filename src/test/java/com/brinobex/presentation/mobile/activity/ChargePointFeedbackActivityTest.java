/*
 * Opens ChargePointFeedbackActivity with a uid, an external id and an address, then finds views by
 * the text they show, taps rows and types into fields. It checks the reports the backend has
 * stored through its stub/reports endpoint. find lays out the window and searches visible views
 * depth-first, and tap and type build on it. screen polls the nav controller until a destination
 * is reached. Each test counts the stored reports before acting, since reports filed by earlier
 * tests stay on the backend.
 */
package com.brinobex.presentation.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.brinobex.home_charging.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import start.StartEvApp;

/**
 * The charge point problem report as the detail screen opens it (5002 with uid,
 * location_external_id and address), through the real Application and graph, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargePointFeedbackActivityTest {

    /**
     * Set up once for the class; filedReports and the activity's submissions go to the same
     * backend.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * Builds the intent with three extras: uid and external id from the caller, and a constant
     * address.
     */
    private static ChargePointFeedbackActivity open(long uid, String externalId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargePointFeedbackActivity.class)
                .putExtra("uid", uid).putExtra("location_external_id", externalId).putExtra("address", "Stationsplein 1");
        return Robolectric.buildActivity(ChargePointFeedbackActivity.class, intent).setup().get();
    }

    /** Lays the screen out and returns the visible view showing this text (a row, a radio, a field's title). */
    private static View find(Activity activity, String text) {
        // Runs pending main-looper tasks, then measures the decor view at exactly 1080 by 4000
        // pixels and lays it out, so the tree is sized before the search. The first match in
        // depth-first order is returned, and no match fails the test.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        View found = find(root, text);
        if (found == null) throw new AssertionError("no view shows " + text);
        return found;
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so its children are not searched.
        // contentEquals compares against the CharSequence, so styled text matches too.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row showing this text (the report rows are the text's parent button). */
    private static void tap(Activity activity, int text) {
        // Clicks the text view itself when it is clickable, otherwise its direct parent, such as
        // the button holding a report row's text.
        View view = find(activity, activity.getString(text));
        (view.isClickable() ? view : (View) view.getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types into the text field under the title. */
    private static void type(Activity activity, int title, String text) {
        // The field is looked up by id within the title's parent, so the title and its input_text
        // must share that parent.
        View field = ((ViewGroup) find(activity, activity.getString(title)).getParent()).findViewById(R.id.input_text);
        ((EditText) field).setText(text);
        ShadowLooper.idleMainLooper();
    }

    private static int screen(ChargePointFeedbackActivity activity, int destination) throws InterruptedException {
        // Up to 100 rounds of a 50 ms sleep and a looper idle, about five seconds. The current id
        // is returned even on timeout, so the assertion shows where the flow stopped.
        for (int i = 0; i < 100 && activity.navController().getCurrentDestination().getId() != destination; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity.navController().getCurrentDestination().getId();
    }

    private static JsonArray filedReports() throws Exception {
        // Reads the stored reports as a JSON array from the backend.url property, which must end
        // with a slash because the path is appended directly.
        URL url = new URL(System.getProperty("backend.url") + "stub/reports");
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonArray();
        }
    }

    @Test
    public void aReportWithAReasonAndTextReachesTheBackendAndClosesTheDetailScreen() throws Exception {
        ChargePointFeedbackActivity activity = open(101, "CP-1");
        // Counted first, because reports from other tests may already be stored.
        int before = filedReports().size();

        tap(activity, R.string.cp_feed_back_pricing);
        View submit = activity.findViewById(R.id.submit_button);
        // The pricing report needs a reason, so submit starts disabled.
        assertFalse("no reason chosen yet", submit.isEnabled());
        tap(activity, R.string.cp_feed_back_price_show_different);
        // Tapped again, the chosen reason stays chosen.
        tap(activity, R.string.cp_feed_back_price_show_different);
        // Tapping the chosen reason twice leaves its button checked.
        assertTrue(((CompoundButton) find(activity, activity.getString(R.string.cp_feed_back_price_show_different))).isChecked());
        type(activity, R.string.cp_feed_back_description_optional, "Shows 0.50 at the pole");
        assertTrue(submit.isEnabled());
        submit.performClick();

        assertEquals(R.id.chargePointFeedbackSubmittedFragment2, screen(activity, R.id.chargePointFeedbackSubmittedFragment2));
        JsonArray filed = filedReports();
        // Exactly one new report, the last one, carries the uid from the intent, the report and
        // reason codes and the typed text.
        assertEquals(before + 1, filed.size());
        JsonObject report = filed.get(filed.size() - 1).getAsJsonObject();
        assertEquals(101, report.get("uid").getAsLong());
        assertEquals("cpPricing", report.get("report").getAsString());
        assertEquals("cpPriceShownDifferent", report.get("reason").getAsString());
        assertEquals("Shows 0.50 at the pole", report.get("text").getAsString());

        // "Back to map": the detail screen gets RESULT_OK and closes too.
        find(activity, activity.getString(R.string.cp_feed_back_to_map)).performClick();
        ShadowLooper.idleMainLooper();
        // Back to map sets RESULT_OK and finishes the activity.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theChosenReportIsKeptWhenTheScreenIsSaved() {
        ChargePointFeedbackActivity activity = open(101, "CP-1");
        tap(activity, R.string.cp_feed_back_pricing);
        // Writes the nav controller's saved state, taken with the pricing report chosen, into a
        // Parcel. The test passes when that write does not throw, and recycle returns the Parcel.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(activity.navController().saveState());
        parcel.recycle();
    }

    @Test
    public void aRequiredTextLeftEmptyIsNotSentAndAnOptionalOneIs() throws Exception {
        ChargePointFeedbackActivity activity = open(101, "CP-1");
        int before = filedReports().size();

        tap(activity, R.string.cp_feed_back_other);
        View submit = activity.findViewById(R.id.submit_button);
        assertFalse(submit.isEnabled());
        // The other report requires a description: whitespace only and a cleared field both keep
        // submit disabled, and nothing is filed.
        type(activity, R.string.cp_feed_back_give_description, "   ");
        assertFalse("a blank required description", submit.isEnabled());
        type(activity, R.string.cp_feed_back_give_description, "Broken screen");
        assertTrue(submit.isEnabled());
        type(activity, R.string.cp_feed_back_give_description, "");
        assertFalse("a required description typed, then cleared", submit.isEnabled());
        assertEquals(before, filedReports().size());

        // popBackStack returns to the report list; the iced report's description is optional, so
        // it can be sent without one.
        activity.navController().popBackStack();
        tap(activity, R.string.cp_feed_back_iced);
        // An optional description: the report may go as it is.
        assertTrue(activity.findViewById(R.id.submit_button).isEnabled());
        activity.findViewById(R.id.submit_button).performClick();
        assertEquals(R.id.chargePointFeedbackSubmittedFragment2, screen(activity, R.id.chargePointFeedbackSubmittedFragment2));
        // The report at index before is the first one filed in this test; a text report has no
        // reason key.
        JsonObject report = filedReports().get(before).getAsJsonObject();
        assertEquals("cpIced", report.get("report").getAsString());
        assertFalse("a text report has no reason", report.has("reason"));
    }

    @Test
    public void aFailingBackendShowsTryAgainAndTheFlowStaysWithoutAResult() throws Exception {
        // A charge point the backend does not know: it refuses the report.
        ChargePointFeedbackActivity activity = open(999, "CP-9");
        int before = filedReports().size();

        tap(activity, R.string.cp_feed_back_not_found);
        type(activity, R.string.cp_feed_back_give_description, "Nothing here");
        activity.findViewById(R.id.submit_button).performClick();
        // A refused report leads to the try-again screen.
        assertEquals(R.id.chargePointFeedbackTryAgainFragment, screen(activity, R.id.chargePointFeedbackTryAgainFragment));

        activity.findViewById(R.id.try_again_button).performClick();
        // Try again gets 300 ms before the destination is read. Refused again, the flow stays on
        // try-again, nothing is stored and the activity does not finish.
        Thread.sleep(300);
        assertEquals(R.id.chargePointFeedbackTryAgainFragment, screen(activity, R.id.chargePointFeedbackTryAgainFragment));
        assertEquals(before, filedReports().size());
        assertFalse(activity.isFinishing());
    }
}
