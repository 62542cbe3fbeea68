/*
 * Checks three rules of the charge point access and management screens with plain test doubles.
 * TokenResultMapper turns each ChargeTokensUseCase result into an access preference.
 * SettingsViewImpl adds and removes a firmware row as availability changes. TokenViewModel rereads
 * the stored preference only after a write fails. The view model runs on trampoline schedulers, so
 * each stream finishes inside the call that starts it and the assertions can follow directly.
 */
package app.chargepoint.access.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.businessapp.databinding.SettingsBinding;
import com.brinobex.home_charging.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import app.chargepoint.access.viewmodel.TokenViewModel.ChargePointAccessPreference;
import app.chargepoint.model.ChargeToken;
import app.chargepoint.model.RfId;
import app.chargepoint.model.TokenName;
import app.chargepoint.home.ui.spacing.adapter.ItemAdapter;
import app.chargepoint.section.SettingsViewImpl;
import app.chargepoint.usecase.AvailabilityUseCase;
import app.chargepoint.usecase.ChargeTokensUseCase;
import app.chargepoint.usecase.PreferencesUseCase;
import app.ui.items.ManagementItem;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The rules under the management and access preference screens: what the token results show as,
 * when the firmware row is listed, and what a failed preference write does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HcAccessRulesTest {

    /**
     * The RfId and TokenName both take the given string, with Date(0) and the flag false; the
     * mapper test only counts tokens.
     */
    private static ChargeToken token(String rfid) {
        return new ChargeToken(new RfId(rfid), new TokenName(rfid), new Date(0), false);
    }

    @Test
    public void tokenResultsShowAsNoCardsACountLoadingOrError() throws Exception {
        TokenResultMapper<?, ?> mapper = TokenResultMapper.INSTANCE;
        // Empty maps to NoCards, while Tokens with an empty list maps to a count of 0; the two
        // cases are kept apart.
        assertEquals(ChargePointAccessPreference.CardAccessPreference.NoCards.INSTANCE, mapper.apply(ChargeTokensUseCase.Result.Empty.INSTANCE));
        assertEquals(new ChargePointAccessPreference.CardAccessPreference.CardsCountAccessPreference(0),
                mapper.apply(new ChargeTokensUseCase.Result.Tokens(Collections.emptyList())));
        // Two tokens give CardsCountAccessPreference(2), so the count is the list size; comparing
        // new instances needs the preference to compare by value.
        assertEquals(new ChargePointAccessPreference.CardAccessPreference.CardsCountAccessPreference(2),
                mapper.apply(new ChargeTokensUseCase.Result.Tokens(Arrays.asList(token("A"), token("B")))));
        // Loading and Error map to the matching singleton preferences.
        assertEquals(ChargePointAccessPreference.Loading.INSTANCE, mapper.apply(ChargeTokensUseCase.Result.Loading.INSTANCE));
        assertEquals(ChargePointAccessPreference.Error.INSTANCE, mapper.apply(ChargeTokensUseCase.Result.Error.INSTANCE));
    }

    @Test
    public void theFirmwareRowIsListedWithItsRedDotOnlyWhileTheFirmwareIsOutdated() {
        // The RecyclerView carries R.id.list inside a root FrameLayout, the root the
        // SettingsBinding is built from.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setId(R.id.list);
        android.widget.FrameLayout root = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
        root.addView(list);
        SettingsViewImpl view = new SettingsViewImpl(new SettingsBinding(root));
        // Construction alone fills the adapter with two rows, before any title or availability is
        // shown.
        assertEquals(2, list.getAdapter().getItemCount());
        view.showTitle("Charge cards");
        // The title lands as the subtitle of row 0.
        assertEquals("Charge cards", ((ManagementItem) ((ItemAdapter) list.getAdapter()).getRows().get(0)).subtitle);

        // Updated keeps the count at 2, so current firmware adds no row.
        view.showAvailability(AvailabilityUseCase.Result.Updated.INSTANCE);
        assertEquals(2, list.getAdapter().getItemCount());
        view.showAvailability(AvailabilityUseCase.Result.Outdated.INSTANCE);
        // Outdated appends a third row at index 2 whose icon is the red dot.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_red_dot, ((ManagementItem) ((ItemAdapter) list.getAdapter()).getRows().get(2)).iconRes);
        // Found outdated again, on a reconnect: still one row.
        view.showAvailability(AvailabilityUseCase.Result.Outdated.INSTANCE);
        assertEquals(3, list.getAdapter().getItemCount());
        // Updated after Outdated removes the row again, leaving the starting two.
        view.showAvailability(AvailabilityUseCase.Result.Updated.INSTANCE);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Holds a preference that no write changes; counts its reads. */
    private static final class RefusingCharger implements PreferencesUseCase, ChargeTokensUseCase {
        /**
         * Counts how often the preference stream's callable runs, which tells whether the view
         * model read the preference again.
         */
        int reads;
        /**
         * The last result every write emits after Saving; the test sets it before each write.
         */
        PreferencesUseCase.Result answer;

        @Override
        public Observable<app.chargepoint.model.ChargePointAccessPreference> observePreferences() {
            // fromCallable runs the lambda once per subscription, so reads grows by one each time
            // the view model subscribes, and the answer is always PlugAndCharge.
            return Observable.fromCallable(() -> {
                reads++;
                return app.chargepoint.model.ChargePointAccessPreference.PlugAndCharge.INSTANCE;
            });
        }

        @Override
        public Observable<PreferencesUseCase.Result> setPreference(app.chargepoint.model.ChargePointAccessPreference preference) {
            // Every write emits Saving and then the current answer, whatever preference is passed,
            // so no write changes what observePreferences returns.
            return Observable.just(PreferencesUseCase.Result.Saving.INSTANCE, answer);
        }

        @Override
        public Observable<ChargeTokensUseCase.Result> getAll() {
            // The token lookup always reports Empty.
            return Observable.just(ChargeTokensUseCase.Result.Empty.INSTANCE);
        }
    }

    @Test
    public void aFailedWriteShowsTheChargePointsOwnPreferenceAgainASavedOneDoesNot() {
        RefusingCharger charger = new RefusingCharger();
        // The same double serves as both use cases, and trampoline schedulers run each
        // subscription on the calling thread, so state is settled when the constructor returns.
        TokenViewModel viewModel = new TokenViewModel(RuntimeEnvironment.getApplication(), Schedulers.trampoline(),
                Schedulers.trampoline(), charger, charger);
        // Construction reads once: the stored PlugAndCharge shows as
        // PlugAndChargeAccessPreference, and reads is 1.
        assertEquals(ChargePointAccessPreference.PlugAndChargeAccessPreference.INSTANCE, viewModel.state.getValue());
        assertEquals(1, charger.reads);

        charger.answer = PreferencesUseCase.Result.Saved.INSTANCE;
        // A Saved write leaves reads at 1, so there is no reread after success.
        viewModel.setPreference(ChargePointAccessPreference.CardAccessPreference.Plain.INSTANCE);
        assertEquals(1, charger.reads);

        charger.answer = PreferencesUseCase.Result.Failed.INSTANCE;
        // A Failed write causes one reread (reads goes to 2), and the state returns to the charge
        // point's PlugAndCharge rather than the Plain card preference asked for.
        viewModel.setPreference(ChargePointAccessPreference.CardAccessPreference.Plain.INSTANCE);
        assertEquals(2, charger.reads);
        assertEquals(ChargePointAccessPreference.PlugAndChargeAccessPreference.INSTANCE, viewModel.state.getValue());
    }
}
