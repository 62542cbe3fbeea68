/*
 * Shows at most one indefinite, tap-to-dismiss snackbar on a fixed view. The snackbar field holds
 * the visible one, or null when none is shown.
 */
package app.chargepoint.section;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.ext.AppExtensionsKt;
import app.feedback.reports.HideableView;

public final class SnackbarPresenter implements HideableView {
    @Override
    public Context getContext() {
        Context context = this.attachTo.getContext();
        return context;
    }

    @Override
    public void showSnackbar(final int messageResId) {
        // While a snackbar is showing, later calls do nothing, even when they ask for a different
        // message.
        if (this.snackbar == null) {
            // LENGTH_INDEFINITE keeps the snackbar visible until it is tapped or hide() is called.
            final Snackbar newSnackbar = Snackbar.make(attachTo, messageResId, Snackbar.LENGTH_INDEFINITE);
            snackbar = newSnackbar;
            if (newSnackbar != null) {
                View snackbarView = newSnackbar.getView();

                // Tapping the snackbar dismisses it
                snackbarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        Snackbar current = SnackbarPresenter.this.snackbar;
                        if (current != null) {
                            current.dismiss();
                            // Clearing the field after dismissing lets the next showSnackbar call
                            // create a new snackbar.
                            SnackbarPresenter.this.snackbar = null;
                        }
                    }
                });
                // The bottom margin is applied before show(), so the snackbar first appears
                // already in its adjusted place.
                AppExtensionsKt.applyMarginBottomToSnackBar(newSnackbar, attachTo);
                newSnackbar.show();
            }
        }
    }

    @Override
    public void hide() {
        if (this.snackbar != null) {
            Snackbar current = this.snackbar;
            if (current != null) {
                current.dismiss();
            }

            // The field is cleared after dismissing, so hide() called with nothing shown does
            // nothing.
            this.snackbar = null;
        }

    }

    public Snackbar snackbar;

    public final View attachTo;


    public SnackbarPresenter(View attachTo) {
        this.attachTo = attachTo;
    }
}
