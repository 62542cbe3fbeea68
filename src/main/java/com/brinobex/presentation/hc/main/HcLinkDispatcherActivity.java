/*
 * Receives a link as the launch intent's data, picks a target screen from its scheme and path,
 * then finishes without showing anything itself. Each of the two MessageHelper callbacks starts
 * one screen and passes the link's key as an activation code extra. onCreate reaches those
 * callbacks through the HelperHolder built from this activity.
 */
package com.brinobex.presentation.hc.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.brinobex.presentation.mobile.activity.AddAccountActivity;
import com.brinobex.presentation.mobile.activity.ResetPasswordActivity;

import app.hc.connection.helper.HelperHolder;
import app.hc.connection.helper.MessageHelper;

import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;

public final class HcLinkDispatcherActivity extends AppCompatActivity implements MessageHelper {
    /**
     * Built at construction with this activity as its MessageHelper, so it is ready before
     * onCreate runs.
     */
    public final HelperHolder dispatcher = new HelperHolder((MessageHelper)this);

    @Override
    public void showMessage(String activationCode) {
        // Password reset links end here. TaskStackBuilder starts this single intent as a fresh
        // task, so the reset screen opens as the task root.
        Intent putExtra = new Intent(this, ResetPasswordActivity.class).putExtra("com.brinobex.presentation.mobile.activity.EXTRA_ACTIVATION_CODE", activationCode);
        TaskStackBuilder builder = TaskStackBuilder.create(this);
        builder.addNextIntent(putExtra);
        builder.startActivities();
    }

    @Override
    public void showError(String activationCode) {
        // Registration confirm links end here. The intent is built the same way as in showMessage
        // with the same extra key, but it targets the account screen.
        Intent putExtra = new Intent(this, AddAccountActivity.class).putExtra("com.brinobex.presentation.mobile.activity.EXTRA_ACTIVATION_CODE", activationCode);
        TaskStackBuilder builder = TaskStackBuilder.create(this);
        builder.addNextIntent(putExtra);
        builder.startActivities();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperHolder holder = dispatcher;
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // A launch with no data throws NullPointerException here with this message, before any
        // screen is started.
        Objects.requireNonNull(uri, "Uri cannot be null");
        // Lower-casing makes the scheme check case-insensitive, so an upper-case HTTPS scheme also
        // matches.
        String scheme = uri.getScheme().toLowerCase();
        // Routes password-reset and registration-confirm links to their screens
        if (scheme.equals("https") || scheme.equals("http") || scheme.equals("sample-link")) {
            String path = uri.getPath();
            if (path != null) {
                // Paths must match exactly: a trailing slash, a different prefix or any other path
                // falls through, and then only finish runs.
                if (path.equals("/sampleLinkApp/password/new")) {
                    // getQueryParameter gives null when key is absent, and that null is passed on
                    // as the activation code extra.
                    String activationCode = uri.getQueryParameter("key");
                    holder.helper.showMessage(activationCode);
                } else if (path.equals("/sampleLinkApp/registration/confirm")) {
                    String activationCode = uri.getQueryParameter("key");
                    holder.helper.showError(activationCode);
                }
            }
        }
        // This runs after every branch, matched or not, so the activity never stays on screen
        // after dispatching.
        finish();
    }
}
