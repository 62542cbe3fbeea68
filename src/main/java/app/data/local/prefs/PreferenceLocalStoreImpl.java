package app.data.local.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import debug.ErrorFactory;
import debug.Logger;

/**
 * The app's PreferenceLocalStore over its two SharedPreferences files. The filters screen reads
 * its stored filters and the vehicle they follow through it.
 */
public final class PreferenceLocalStoreImpl extends PreferenceLocalStore
        implements app.prefs.Preferences, app.domain.telemetry.StationSource, app.domain.telemetry.SessionSource {

    public PreferenceLocalStoreImpl(ErrorFactory errorMapper, Logger errorReporter, Gson gson, SharedPreferences prefs,
                                    SharedPreferences vehiclePrefs) {
        super(errorMapper, errorReporter, gson, prefs, vehiclePrefs);
    }
}
