/*
 * Types a make and model into ReportMissingVehicleActivity, presses report, and checks the
 * screen's result row and what the backend recorded, read back over HTTP as JSON. It then presses
 * report again with the field empty and expects a snackbar error, with neither a new record nor a
 * new row.
 */
package com.brinobex.presentation.mobile.activity;

import static start.StartEvApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brinobex.home_charging.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.StartEvApp;

/**
 * The missing-vehicle report screen through the app's graph: the typed make and model goes to the
 * backend stand-in, which records it, and shows as a result row; a blank one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportMissingVehicleActivityTest {

    /**
     * A class rule starts the backend that receives the reports and serves the recorded list.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * Reads every report recorded so far as a JSON array whose entries carry a "vehicle" field.
     * The path is appended directly to backend.url, so that value must end with a slash.
     */
    private static JsonArray recorded() throws Exception {
        // try-with-resources closes the HTTP stream even when parsing fails.
        try (Reader in = new InputStreamReader(new URL(System.getProperty("backend.url") + "stub/vehicles/missing").openStream(),
                StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonArray();
        }
    }

    @Test
    public void aReportedVehicleIsRecordedAndShownAndABlankOneIsRefused() throws Exception {
        ReportMissingVehicleActivity activity = Robolectric.buildActivity(ReportMissingVehicleActivity.class).setup().get();
        EditText makeModel = activity.findViewById(R.id.edit_text);
        ViewGroup results = activity.findViewById(R.id.report_missing_vehicle_results);

        makeModel.setText("Lucid Air");
        activity.findViewById(R.id.report_vehicle_button).performClick();
        // The row is added after the asynchronous report completes, so the test polls for it.
        waitFor(() -> results.getChildCount() == 1);
        assertEquals("Lucid Air", ((TextView) results.getChildAt(0).findViewById(R.id.missing_vehicle_result_name)).getText().toString());
        assertEquals("Lucid Air", recorded().get(0).getAsJsonObject().get("vehicle").getAsString());
        // A successful report clears the field, so the second press sends a blank entry.
        assertEquals("", makeModel.getText().toString());

        activity.findViewById(R.id.report_vehicle_button).performClick();
        // The snackbar text view carries the material library's id, not an app id, so it is looked
        // up by that id.
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(activity.getString(R.string.report_missing_vehicle_failed),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The record count staying at 1 shows that the blank entry never reached the backend's
        // record.
        assertEquals(1, recorded().size());
        assertEquals(1, results.getChildCount());
    }
}
