/*
 * Sets the app.minimum_version and app.latest_version system properties, logs in through the
 * graph, starts MainActivity and inspects the dialog that appears. The buttons of that dialog show
 * whether the update can be skipped. The properties belong to the whole JVM, so they are cleared
 * after each test and cannot reach later tests.
 */
package com.brinobex.presentation.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.core.application.BaseApp;
import app.core.domain.usecase.Login;
import app.model.Email;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.StartEvApp;

/**
 * A logged-in user starts the EV app while the remote configuration asks for a newer version: the
 * update dialog shows, with skip only when the update isn't mandatory.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {

    /**
     * A class rule shares one backend across both tests.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    @After
    public void clearVersions() {
        // Without this, the versions set by one test would stay set for every later test in the
        // same JVM.
        System.clearProperty("app.minimum_version");
        System.clearProperty("app.latest_version");
    }

    /**
     * Logs in, starts MainActivity, polls until a dialog exists and returns it; the cast throws if
     * the latest dialog is not an AlertDialog.
     */
    private static AlertDialog startLoggedIn() throws InterruptedException {
        Login.Result login = ((BaseApp) RuntimeEnvironment.getApplication()).appComponent.login()
                .loginWithResult(new Email("driver@example.com"), "Secret123!").subscribeOn(Schedulers.io()).blockingGet();
        // A failed login stops the test here, instead of showing up later as a missing dialog.
        assertTrue(login instanceof Login.Result.Success);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The dialog appears asynchronously after start-up, so the latest dialog is polled until
        // it is no longer null.
        ResetPasswordActivityTest.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the update dialog shows", dialog);
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    @Test
    public void aMinimumVersionAboveTheAppsAsksForTheUpdateWithoutSkip() throws Exception {
        // Both the minimum and the latest version are set to 99, the mandatory case.
        System.setProperty("app.minimum_version", "99");
        System.setProperty("app.latest_version", "99");
        AlertDialog dialog = startLoggedIn();

        assertNotNull(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(android.view.View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        // The check is written as not VISIBLE, so a negative button that is either GONE or
        // INVISIBLE passes.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void aNewerLatestVersionOffersTheUpdateWithSkip() throws Exception {
        // Only the latest version is set and the minimum stays unset, so the update is optional
        // and the skip button shows.
        System.setProperty("app.latest_version", "99");
        AlertDialog dialog = startLoggedIn();

        assertEquals(android.view.View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }
}
