/*
 * Works out the currently selected MSP as a stream. The RFID preference and the charge-card stream
 * are combined into a charge-card optional; a charge card supplies its own provider, otherwise the
 * company-code source is followed, and MspProviderMapper turns whichever provider results into an
 * Msp. The finished stream goes through the thread-checked read.
 */
package app.usecase;

import static com.app.reactive.ObservableUtils.combineRfIdAndCards;

import com.app.domain.chargecard.usecase.GetChargeCards;
import com.app.domain.model.ChargeCardOptional;
import com.app.domain.model.Msp;
import com.app.domain.model.ProviderOptional;
import com.app.domain.repository.PreferenceRepository;
import com.app.domain.usecase.SelectedMsp;
import com.app.threading.CheckThread;
import com.support.rx.outline.Outlines;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

final public class SelectedMspImpl implements SelectedMsp {

    public final PreferenceRepository preferenceRepository;
    public final GetChargeCards getChargeCards;
    /**
     * Read only when the current optional is not a charge card.
     */
    public final CompanyCodeProviderSource getCompanyCodeProvider;
    public final CheckThread checkThread;

    public SelectedMspImpl(PreferenceRepository preferenceRepository,
                           GetChargeCards getChargeCards,
                           CompanyCodeProviderSource getCompanyCodeProvider,
                           CheckThread checkThread) {
        Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        Intrinsics.checkNotNullParameter(getChargeCards, "getChargeCards");
        Intrinsics.checkNotNullParameter(getCompanyCodeProvider, "getCompanyCodeProvider");
        Intrinsics.checkNotNullParameter(checkThread, "checkThread");

        this.preferenceRepository = preferenceRepository;
        this.getChargeCards = getChargeCards;
        this.getCompanyCodeProvider = getCompanyCodeProvider;
        this.checkThread = checkThread;
    }

    /**
     * The form SessionStreamFactory2 builds: the cards come from the charger repository, the RFID
     * preference and the company-code provider from the estimate source, and the thread check is
     * the graph's one instance. The session repository isn't read.
     */
    public SelectedMspImpl(app.repository.SessionRepository sessionRepository,
                           app.data.source.ChargerRepository chargerRepository,
                           EstimateSource estimateSource,
                           core.thread.CheckThread checkThread) {
        this(estimateSource, chargerRepository, estimateSource, (CheckThread) checkThread);
    }

    @Override
    public Observable<Msp> observable() {

        // combineRfIdAndCards yields a stream of ChargeCardOptional from the RFID preference and
        // the card list; switchMap unsubscribes the previous inner stream each time it emits, so a
        // company-code stream started for a non-card value stops once a card arrives.
        Observable<Msp> observable = combineRfIdAndCards(preferenceRepository.observeRfId(),
                getChargeCards.stream()).switchMap(new Function<ChargeCardOptional, ObservableSource<? extends ProviderOptional>>() {
                    @Override
                    public ObservableSource<? extends ProviderOptional> apply(ChargeCardOptional it) {
                        Observable<? extends ProviderOptional> observable;

                        Intrinsics.checkNotNullParameter(it, "chargeCardOptional");
                        // A card gives a single ChargeCardProvider and then completes; e.g. a card
                        // with msp M flows on to MspProviderMapper and becomes M.
                        if (it instanceof ChargeCardOptional.ChargeCard) {
                            ProviderOptional.ChargeCardProvider chargeCardProvider = new ProviderOptional.ChargeCardProvider(it);

                            observable = new ObservableJust<>(chargeCardProvider);
                        } else {
                            // Any non-card optional switches to the company-code provider stream,
                            // with each value wrapped by CompanyCodeProviderMapper so that both
                            // branches emit ProviderOptional.
                            observable = getCompanyCodeProvider.get().map(CompanyCodeProviderMapper.INSTANCE);
                        }

                        return observable;

                    }
                }).map(MspProviderMapper.INSTANCE);

        // The tag and message are handed with the stream to Outlines.checkedRead, and its result
        // is what subscribers get.
        return Outlines.checkedRead(checkThread, "SelectedMspImpl", observable,
                "chargeCard(\n            …hread(\"SelectedMspImpl\"))");
    }
}
