package app.data.local.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import debug.ErrorFactory;
import debug.Logger;

/**
 * The app's PreferenceLocalStore over its two SharedPreferences files.
 */
public final class PreferenceLocalStoreImpl extends PreferenceLocalStore {

    public PreferenceLocalStoreImpl(ErrorFactory errorMapper, Logger errorReporter, Gson gson, SharedPreferences prefs,
                                    SharedPreferences vehiclePrefs) {
        super(errorMapper, errorReporter, gson, prefs, vehiclePrefs);
    }
}
