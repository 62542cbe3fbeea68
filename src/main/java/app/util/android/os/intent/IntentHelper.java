package app.util.android.os.intent;

import android.content.Intent;

import java.io.Serializable;

/**
 * Puts and reads the id extras (AvaId, EvseId, ChargePointId...) as Serializable values, so a
 * value read back under the same key has the type it was put with.
 */
public final class IntentHelper {

    private IntentHelper() {
    }

    /**
     * Returns null when the extra is missing.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(final Intent intent, final String key) {
        return (T) intent.getSerializableExtra(key);
    }

    public static Intent put(final Intent intent, final String key, final Object value) {
        return intent.putExtra(key, (Serializable) value);
    }
}
