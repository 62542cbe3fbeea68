package app.account.flow;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.common.LocationRepository;
import app.account.common.PreferenceStore;
import app.di.DependencyModule;
import app.domain.cards.ChargeCard;
import app.domain.repository.ChargeCardsRepository;
import app.domain.repository.UserTracker;
import app.domain.usecase.card.ChargeCardsInteractor;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * The first-card screen: an account whose cards this app no longer supports is shown the
 * migration alert (ShowAlert); any other account stays Idle and adds or orders a card.
 */
public final class OnboardingViewModel2 extends ViewModel {

    private final MutableLiveData<OnboardingState> state = new MutableLiveData<>(OnboardingState.Idle.INSTANCE);
    private final Disposable loading;

    public OnboardingViewModel2(final ChargeCardsInteractor cards, final Scheduler io, final Scheduler ui) {
        loading = cards.cards().subscribeOn(io).observeOn(ui).subscribe(all -> {
            for (final ChargeCard card : all) {
                if (!card.supported) {
                    state.setValue(OnboardingState.ShowAlert.INSTANCE);
                    return;
                }
            }
        }, error -> state.setValue(OnboardingState.Idle.INSTANCE));
    }

    /**
     * The form ViewModelProvider builds: the cards come from its charge card repository; location,
     * preferences, tracker and analytics are not read.
     */
    public OnboardingViewModel2(final Application app, final Scheduler io, final Scheduler ui,
            final LocationRepository location, final PreferenceStore preferences,
            final ChargeCardsRepository cards, final UserTracker tracker, final DependencyModule analytics) {
        this(cards, io, ui);
    }

    public LiveData<OnboardingState> getState() {
        return state;
    }

    @Override
    public void onCleared() {
        loading.dispose();
    }

    public abstract static class OnboardingState {
        public static final class Idle extends OnboardingState {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class ShowAlert extends OnboardingState {
            public static final ShowAlert INSTANCE = new ShowAlert();
        }
    }
}
