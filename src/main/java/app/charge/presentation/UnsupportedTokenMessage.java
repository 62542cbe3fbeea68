package app.charge.presentation;

import android.content.res.Resources;

import com.brinobex.home_charging.R;

/**
 * Why a charge card can no longer be chosen: its provider no longer supports it in this app.
 */
public final class UnsupportedTokenMessage {

    public final String text;

    public UnsupportedTokenMessage(Resources resources, String providerName) {
        this.text = resources.getString(R.string.tokens_unsupported_message, providerName);
    }
}
