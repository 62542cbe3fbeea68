/*
 * Form view contract that streams navigation taps and text edits, saves its state into a Bundle,
 * and toggles a refresh indicator together with a continuation to run.
 */
package app.feedback.reports;

import android.os.Bundle;
import android.view.View;

import io.reactivex.Observable;

import kotlin.Unit;

public interface ChargePointFormView extends BaseView2 {
    View getRootView();

    Observable<Unit> observeNavigation();

    Observable<CharSequence> observeTextChanges();

    void saveState(Bundle bundle);

    void setRefreshing(boolean refreshing, Runnable continuation);

    void showMessage(String message);
}
