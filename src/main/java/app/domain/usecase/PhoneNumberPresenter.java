package app.domain.usecase;

import android.content.Context;

import app.ext.AppExtensionsKt;

/**
 * Calls a phone number the user picked (the support numbers): opens the dialer with it.
 */
public class PhoneNumberPresenter {

    public final Context context;

    public PhoneNumberPresenter(final Context context) {
        this.context = context;
    }

    public void callPhoneNumber(final String phoneNumber) {
        context.startActivity(AppExtensionsKt.createDialIntent(phoneNumber));
    }
}
