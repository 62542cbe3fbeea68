package app.util;

import android.content.Intent;

import app.util.android.os.intent.IntentHelper;

/**
 * Id extras written from outside activities; stored as IntentHelper stores them, so readers use
 * IntentHelper.get with the same key.
 */
public final class IntentExtensions {

    private IntentExtensions() {
    }

    public static Intent putExtra(final Intent intent, final String key, final Object id) {
        return IntentHelper.put(intent, key, id);
    }
}
