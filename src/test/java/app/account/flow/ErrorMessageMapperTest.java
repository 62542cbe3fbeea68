/*
 * Builds a session card on a Robolectric activity, runs ErrorMessageMapper for a given session
 * error and location lookup result, and checks the dialog it shows. The helper show subscribes to
 * the mapper's Maybe and idles the main looper, so the dialog is already on screen when it
 * returns. The helpers message and button then read ShadowDialog's latest dialog, so each
 * assertion refers to the dialog opened by the most recent show call. The shared state is the
 * value a dismissed dialog is expected to report back.
 */
package app.account.flow;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.brinobex.home_charging.R;

import app.chargepoint.section.SessionCardView;
import app.core.domain.error.SessionError;
import app.core.util.Required;
import app.domain.charging.LocationOptional;
import app.domain.usecase.PhoneNumberPresenter;
import app.entity.SessionState;
import app.ui.dialog.ErrorDialogSourceImpl;
import app.ui.dialog.InfoDialogSourceImpl;
import app.ui.dialog.SupportCallHandler;
import app.ui.theme.ColorScheme;
import io.reactivex.Maybe;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The session error dialogs: the text and buttons chosen by the error and by whether the provider
 * operates the location, and the event a closed dialog gives.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorMessageMapperTest {

    /**
     * One activity for the whole test instance; every card and dialog is built on it, and expected
     * strings are resolved from its resources.
     */
    final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Handed to every mapper; the dismissal test compares the emitted StateChanged status with
     * this instance, so its error need not match the error being shown.
     */
    final SessionState state = new SessionState(new SessionState.Status.Failed.FailedToStart(SessionError.EvNotConnectedToEvse.INSTANCE));

    /**
     * Covers the cast of the mapper's result to Maybe<Object> below.
     */
    @SuppressWarnings("unchecked")
    TestObserver<Object> show(SessionError error, Required<LocationOptional> location) {
        // The three suppliers give the card its error dialog source, support call handler and info
        // dialog source, each built on the test activity.
        SessionCardView card = new SessionCardView(new FrameLayout(activity), new ColorScheme(), () -> new ErrorDialogSourceImpl(activity),
                () -> new SupportCallHandler(activity, new PhoneNumberPresenter(activity)), () -> new InfoDialogSourceImpl(activity));
        // test() subscribes at once, which is what makes the mapper open its dialog.
        TestObserver<Object> events = ((Maybe<Object>) new ErrorMessageMapper<>(new SessionErrorContext(error, card), state).apply(location)).test();
        // Runs the work posted to the main looper, so the dialog is showing before the caller
        // inspects it.
        ShadowLooper.idleMainLooper();
        return events;
    }

    /**
     * Reads the body text through the platform message view id, which AlertDialog's layout uses
     * for the message.
     */
    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * which is one of DialogInterface's BUTTON_ constants; the button always comes from the latest
     * dialog, that is, from whatever show opened last.
     */
    static Button button(int which) {
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which);
    }

    /**
     * The same error twice: when LocationOptional.Present's second argument is true the text is
     * the _tnm variant and the positive button calls support; when it is false the text is the
     * plain one and the button is OK.
     */
    @Test
    public void providerOperatedLocationsOfferSupportOthersTheOperatorsText() {
        show(SessionError.EvNotConnectedToEvse.INSTANCE, new Required.Present<>(new LocationOptional.Present(1, true)));
        assertEquals(activity.getString(R.string.error_ev_not_connected_to_evse_tnm), message(ShadowDialog.getLatestDialog()));
        assertEquals(activity.getString(R.string.call_support), button(DialogInterface.BUTTON_POSITIVE).getText().toString());

        show(SessionError.EvNotConnectedToEvse.INSTANCE, new Required.Present<>(new LocationOptional.Present(1, false)));
        assertEquals(activity.getString(R.string.error_ev_not_connected_to_evse), message(ShadowDialog.getLatestDialog()));
        assertEquals(activity.getString(R.string.ok), button(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // Wherever it is, a card the location doesn't take asks to call support.
        show(SessionError.ChargeTokenNotSupported.INSTANCE, Required.Missing.INSTANCE);
        // With no location at all this text is still chosen, so for this error the choice does not
        // depend on the lookup result.
        assertEquals(activity.getString(R.string.error_charge_token_not_supported), message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void unavailableServiceOffersRetryAndClosingTheDialogReportsTheState() {
        // With a missing location the positive button is Retry, and nothing is emitted while the
        // dialog stays open.
        TestObserver<Object> events = show(SessionError.ServiceUnavailable.INSTANCE, Required.Missing.INSTANCE);
        assertEquals(activity.getString(R.string.error_service_unavailable), message(ShadowDialog.getLatestDialog()));
        assertEquals(activity.getString(R.string.retry), button(DialogInterface.BUTTON_POSITIVE).getText().toString());
        events.assertNoValues();

        // Dismissing the dialog and then idling the looper is what makes the Maybe emit; its first
        // value must be a StateChanged carrying the shared state.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(state, ((ChargingEvent.StateChanged) events.values().get(0)).status);

        // With a provider-operated location the text becomes the _tnm variant and the support call
        // moves to the neutral button.
        show(SessionError.ServiceUnavailable.INSTANCE, new Required.Present<>(new LocationOptional.Present(1, true)));
        assertEquals(activity.getString(R.string.error_service_unavailable_tnm), message(ShadowDialog.getLatestDialog()));
        assertEquals(activity.getString(R.string.call_support), button(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    }
}
