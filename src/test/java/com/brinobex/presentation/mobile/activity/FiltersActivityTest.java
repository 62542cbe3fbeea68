package com.brinobex.presentation.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;
import android.widget.TextView;

import app.core.application.BaseApp;
import app.core.filter.data.FilterRepository;
import app.core.filter.model.MarkerFilter;

import com.brinobex.home_charging.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import start.StartEvApp;

/**
 * The filters screen the map's filter button opens, through the app's graph: apply stores the
 * chosen minimum power in the app's FilterRepository (which the map reads), reset clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class FiltersActivityTest {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    @Test
    public void applyStoresTheMinimumPowerAndResetClearsIt() {
        ActivityController<FiltersActivity> controller = Robolectric.buildActivity(FiltersActivity.class).setup();
        FiltersActivity activity = controller.get();
        FilterRepository repository = ((BaseApp) activity.getApplication()).appComponent.filterRepository;
        SeekBar power = activity.findViewById(R.id.filter_power_seek);

        power.setProgress(3);
        assertEquals("At least 22 kW", ((TextView) activity.findViewById(R.id.filter_power_value)).getText().toString());
        activity.findViewById(R.id.filter_apply).performClick();
        assertEquals(new MarkerFilter(21f), repository.filters().blockingFirst());
        assertEquals(1, repository.filters().blockingFirst().activeCount());
        assertTrue(activity.isFinishing());

        FiltersActivity again = Robolectric.buildActivity(FiltersActivity.class).setup().get();
        SeekBar shown = again.findViewById(R.id.filter_power_seek);
        assertEquals(3, shown.getProgress());
        again.findViewById(R.id.filter_reset).performClick();
        assertEquals(MarkerFilter.NONE, repository.filters().blockingFirst());
        assertEquals(0, shown.getProgress());
        assertFalse(again.isFinishing());
    }
}
