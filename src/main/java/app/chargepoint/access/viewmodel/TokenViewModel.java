package app.chargepoint.access.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.flow.DisposableViewModel;
import app.chargepoint.usecase.ChargeTokensUseCase;
import app.chargepoint.usecase.PreferencesUseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * The access preference screen's model: the charge point's access preference as the screen shows
 * it (Plug&Charge, or charge cards with their count), and writing the one picked on the screen.
 */
public final class TokenViewModel extends DisposableViewModel {
    public final Scheduler worker;
    public final Scheduler ui;
    public final PreferencesUseCase chargePointAccessPreferencesUseCase;
    public final ChargeTokensUseCase tokenUseCase;

    public final MutableLiveData<ChargePointAccessPreference> mutableState = new MutableLiveData<>();
    public final LiveData<ChargePointAccessPreference> state = mutableState;

    private Disposable stateDisposable;

    public TokenViewModel(
        Application app,
        Scheduler worker,
        Scheduler ui,
        PreferencesUseCase chargePointAccessPreferencesUseCase,
        ChargeTokensUseCase tokenUseCase
    ) {
        super(app);
        this.worker = worker;
        this.ui = ui;
        this.chargePointAccessPreferencesUseCase = chargePointAccessPreferencesUseCase;
        this.tokenUseCase = tokenUseCase;
        refresh();
    }

    /** Follows the preference again from the charge point, and with charge cards, their count. */
    public void refresh() {
        if (stateDisposable != null) {
            disposables.remove(stateDisposable);
        }
        stateDisposable = chargePointAccessPreferencesUseCase.getChargePointAccessPreferences()
                .switchMap(this::shown)
                .subscribeOn(worker)
                .observeOn(ui)
                .subscribe(mutableState::setValue, error -> mutableState.setValue(ChargePointAccessPreference.Error.INSTANCE));
        disposables.add(stateDisposable);
    }

    /**
     * Writes the preference picked to the charge point: Plug&Charge, or charge cards for any card
     * preference. A failed write shows the charge point's own preference again.
     */
    public void setPreference(ChargePointAccessPreference preference) {
        app.chargepoint.model.ChargePointAccessPreference written = preference instanceof ChargePointAccessPreference.CardAccessPreference
                ? app.chargepoint.model.ChargePointAccessPreference.ChargeCards.INSTANCE
                : app.chargepoint.model.ChargePointAccessPreference.PlugAndCharge.INSTANCE;
        disposables.add(chargePointAccessPreferencesUseCase.setPreference(written)
                .subscribeOn(worker)
                .observeOn(ui)
                .subscribe(result -> {
                    if (result == PreferencesUseCase.Result.Failed.INSTANCE) {
                        refresh();
                    }
                }, error -> refresh()));
    }

    @SuppressWarnings("unchecked")
    private Observable<ChargePointAccessPreference> shown(app.chargepoint.model.ChargePointAccessPreference preference) {
        if (preference == app.chargepoint.model.ChargePointAccessPreference.PlugAndCharge.INSTANCE) {
            return Observable.just(ChargePointAccessPreference.PlugAndChargeAccessPreference.INSTANCE);
        }
        return tokenUseCase.getAll().map(TokenResultMapper.INSTANCE);
    }

    /**
     * The access preference as the screen shows it: Plug&Charge, charge cards (Plain while their
     * count is not asked for, NoCards, or the count), or the cards still loading or failed.
     */
    public abstract static class ChargePointAccessPreference {

        public static final class PlugAndChargeAccessPreference extends ChargePointAccessPreference {
            public static final PlugAndChargeAccessPreference INSTANCE = new PlugAndChargeAccessPreference();
        }

        public abstract static class CardAccessPreference extends ChargePointAccessPreference {

            public static final class Plain extends CardAccessPreference {
                public static final Plain INSTANCE = new Plain();
            }

            public static final class NoCards extends CardAccessPreference {
                public static final NoCards INSTANCE = new NoCards();
            }

            public static final class CardsCountAccessPreference extends CardAccessPreference {
                public final int count;

                public CardsCountAccessPreference(int count) {
                    this.count = count;
                }

                @Override
                public boolean equals(Object other) {
                    return other instanceof CardsCountAccessPreference && ((CardsCountAccessPreference) other).count == count;
                }

                @Override
                public int hashCode() {
                    return count;
                }
            }
        }

        public static final class Loading extends ChargePointAccessPreference {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Error extends ChargePointAccessPreference {
            public static final Error INSTANCE = new Error();
        }
    }
}
