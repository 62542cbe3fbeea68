package app.account.flow;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brinobex.home_charging.R;
import com.jakewharton.rxrelay2.BehaviorRelay;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.data.local.TokenStore;
import app.domain.cards.ChargeCard;
import app.chargepoint.domain.model.PaymentAccount;
import app.domain.usecase.card.ChargeCardsInteractor;
import app.domain.usecase.card.RegistrationInteractor;
import app.domain.usecase.card.RegistrationRepository;
import app.ext.SubscribeBy;
import shared.app.data.DependencyModule;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Adds a charge card to the account: the number printed on the card (scanned or typed) is matched
 * against the issued cards, then a payment account is chosen and the card is registered on the
 * backend. Each step is a Destination; the outcome is an ActivationResult.
 */
public final class ChargeCardsRegistrar extends AndroidViewModel {

    /** A printed number: country, provider and card id, e.g. NL-EVC-000123 (dashes optional). */
    static final Pattern PRINTED_NUMBER = Pattern.compile("([A-Z]{2})-?([A-Z0-9]{3})-?([A-Z0-9]{6,9})");

    public final Context context;
    public final RegistrationRepository registrationRepository;
    public final TokenStore tokenStore;
    public final ChargeCardsInteractor chargeCardsInteractor;
    public final RegistrationInteractor orderChargeCard;
    public final DependencyModule analytics;
    public final DependencyModule eventTracker;
    public final AlarmManager alarmManager;
    public final Scheduler io;
    public final Scheduler ui;

    public final MutableLiveData<Destination> destination = new MutableLiveData<>();
    public final MutableLiveData<ActivationResult> activationResult = new MutableLiveData<>();
    public final MutableLiveData<TokenError> tokenError = new MutableLiveData<>();
    /** The error under the number field (a string resource), null when there is none. */
    public final MutableLiveData<Integer> printedNumberError = new MutableLiveData<>();
    /** The matched card's number as the backend prints it, shown under the field. */
    public final MutableLiveData<String> printedNumberHint = new MutableLiveData<>();
    /** The matched card isn't supported here: the user is sent to the provider's app. */
    public final MutableLiveData<Boolean> playStoreRequired = new MutableLiveData<>(false);
    public final MutableLiveData<List<PaymentAccount>> paymentAccounts = new MutableLiveData<>();
    public final BehaviorRelay<String> printedNumberInput = BehaviorRelay.create();
    public ChargeCard matchedCard;
    public String matchedCardNumber;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean registered;

    public ChargeCardsRegistrar(final Application application, final RegistrationRepository registrationRepository,
                                final TokenStore tokenStore, final ChargeCardsInteractor chargeCardsInteractor,
                                final RegistrationInteractor registrationInteractor, final DependencyModule analytics,
                                final AlarmManager alarmManager, final Scheduler io, final Scheduler ui) {
        super(application);
        this.context = application;
        this.registrationRepository = registrationRepository;
        this.tokenStore = tokenStore;
        this.chargeCardsInteractor = chargeCardsInteractor;
        this.orderChargeCard = registrationInteractor;
        this.analytics = analytics;
        this.eventTracker = analytics;
        this.alarmManager = alarmManager;
        this.io = io;
        this.ui = ui;
        disposables.add(printedNumberInput.map(ChargeCardsRegistrar::normalize)
            .switchMapMaybe(number -> PRINTED_NUMBER.matcher(number).matches()
                ? match(number)
                    .doOnError(error -> tokenError.postValue(new TokenError(R.string.general_error_please_try_again)))
                    .onErrorComplete()
                : Maybe.<Match>empty())
            .observeOn(ui)
            .subscribe(this::onMatch, error -> tokenError.setValue(new TokenError(R.string.general_error_please_try_again))));
        destination.setValue(new Destination.EnterCardNumber());
    }

    /** Upper case, without spaces: what is printed on the card, however it was typed. */
    static String normalize(final String typed) {
        return typed == null ? "" : typed.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
    }

    /** The issued card with this number, and whether the account holds it already. */
    private Maybe<Match> match(final String number) {
        return registrationRepository.findIssuedCard(number)
            .flatMap(card -> chargeCardsInteractor.cards().map(cards -> new Match(number, card, contains(cards, card))).toMaybe())
            .subscribeOn(io);
    }

    private static boolean contains(final List<ChargeCard> cards, final ChargeCard card) {
        for (final ChargeCard own : cards) {
            if (own.uid.equals(card.uid)) return true;
        }
        return false;
    }

    private void onMatch(final Match match) {
        // A match for a number that has been edited since is dropped.
        if (!match.number.equals(normalize(printedNumberInput.getValue()))) return;
        if (match.owned) {
            printedNumberError.setValue(R.string.add_card_already_added);
        } else if (!match.card.supported) {
            new app.account.onboarding.SetOnPlayStoreRequiredHandler(this).invoke(match.card);
        } else {
            matchedCard = match.card;
            matchedCardNumber = match.card.printedNumber;
            printedNumberHint.setValue(match.card.printedNumber);
        }
    }

    /** Next on the number step: only a matched card goes on to the payment account. */
    public void onFinishEnterChangeCardStep(final Object any) {
        if (matchedCard == null) {
            if (printedNumberError.getValue() == null) printedNumberError.setValue(R.string.add_card_invalid_number);
            return;
        }
        disposables.add(SubscribeBy.single(registrationRepository.paymentAccounts().subscribeOn(io).observeOn(ui), accounts -> {
            paymentAccounts.setValue(accounts);
            destination.setValue(new Destination.ChoosePaymentAccount());
            return kotlin.Unit.INSTANCE;
        }, error -> {
            tokenError.setValue(new TokenError(R.string.general_error_please_try_again));
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** The account has no payment account yet: it adds one first. */
    public void addPaymentAccount() {
        destination.setValue(new Destination.PaymentAccounts());
    }

    /** Registers the matched card with the chosen payment account. */
    public void activate(final PaymentAccount account) {
        disposables.add(SubscribeBy.completable(registrationRepository.register(matchedCard, account.id.value).subscribeOn(io).observeOn(ui), () -> {
            registered = true;
            activationResult.setValue(new ActivationResult.Success());
            return kotlin.Unit.INSTANCE;
        }, error -> {
            activationResult.setValue(new ActivationResult.Error(R.string.add_card_failed));
            return kotlin.Unit.INSTANCE;
        }));
    }

    @Override
    public void onCleared() {
        disposables.clear();
        if (!registered) {
            Single<Boolean> ordered = orderChargeCard.checkOrder().subscribeOn(io).onErrorReturnItem(false);
            SubscribeBy.single(ordered, new ChargeCardOrderedHandler(this), null);
        }
    }

    private static final class Match {
        final String number;
        final ChargeCard card;
        final boolean owned;

        Match(final String number, final ChargeCard card, final boolean owned) {
            this.number = number;
            this.card = card;
            this.owned = owned;
        }
    }

    /** The step the add-card screen shows. */
    public abstract static class Destination {
        public static final class EnterCardNumber extends Destination {
        }

        public static final class ChoosePaymentAccount extends Destination {
        }

        public static final class PaymentAccounts extends Destination {
        }
    }

    public abstract static class ActivationResult {
        public static final class Success extends ActivationResult {
        }

        public static final class Error extends ActivationResult {
            public final int messageRes;

            public Error(final int messageRes) {
                this.messageRes = messageRes;
            }
        }
    }

    /** The backend couldn't be asked; the screen shows messageRes. */
    public static final class TokenError {
        public final int messageRes;

        public TokenError(final int messageRes) {
            this.messageRes = messageRes;
        }
    }
}
