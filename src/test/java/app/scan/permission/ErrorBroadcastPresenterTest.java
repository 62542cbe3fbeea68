/*
 * Sends error and clear-error broadcasts through LocalBroadcastManager to a presenter bound to a
 * recording view. The test checks what reaches that view while the presenter is bound and after
 * unbind. Each view call is written to one list, so a single comparison checks both what happened
 * and in what order. The test runs on a plain android.app.Application, so no app graph is built.
 */
package app.scan.permission;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.robolectric.RuntimeEnvironment;

import com.brinobex.home_charging.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.feedback.reports.HideableView;

/**
 * Error broadcasts reach the bound view as a snackbar message or a hide, until unbind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ErrorBroadcastPresenterTest {

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Message resource ids go in as Integer and hides as the string "hide", so one list keeps both
     * kinds of call in their order.
     */
    final List<Object> shown = new ArrayList<>();
    final HideableView view = new HideableView() {
        @Override public void hide() { shown.add("hide"); }
        @Override public void showSnackbar(int messageResId) { shown.add(messageResId); }
        @Override public Context getContext() { return context; }
    };

    /**
     * sendBroadcastSync delivers to the registered receivers before it returns, so the list can be
     * checked right after. The cause extra is left off when cause is null, as the clear action
     * needs none.
     */
    private void send(String action, String cause) {
        Intent intent = new Intent(action);
        if (cause != null) intent.putExtra("com.brinobex.businessapp.action.EXTRA_CAUSE", cause);
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(intent);
    }

    @Test
    public void errorsShowMessagesAndClearHidesUntilUnbound() {
        ErrorBroadcastPresenter presenter = new ErrorBroadcastPresenter();
        presenter.bind(view);

        send("com.brinobex.businessapp.action.ACTION_ERROR", "com.brinobex.businessapp.action.NO_INTERNET");
        send("com.brinobex.businessapp.action.ACTION_ERROR", "com.brinobex.businessapp.action.DATA_SOURCE_NOT_AVAILABLE");
        send("com.brinobex.businessapp.action.ACTION_CLEAR_ERROR", null);
        // NO_INTERNET maps to the no_internet message and DATA_SOURCE_NOT_AVAILABLE to the general
        // try-again message. The clear action hides the view.
        assertEquals(List.of(R.string.no_internet, R.string.general_error_please_try_again, "hide"), shown);

        presenter.unbind();
        send("com.brinobex.businessapp.action.ACTION_CLEAR_ERROR", null);
        // The list stays at three entries, which shows that unbind stops the presenter from
        // receiving the broadcast.
        assertEquals(3, shown.size());
    }
}
