/*
 * Runs the charge card list screen. attach merges an initial load, the view's save events and
 * reload() calls into one stream; each trigger shows refreshing, fetches the cards on the io
 * scheduler, sorts them and shows the resulting state. The sorted list is kept so that selection
 * acts on the rows the view shows. Blocking waits for a typed confirmation through a one-shot
 * relay, then calls the repository and reloads. detach clears every subscription.
 */
package app.charging.flow;

import android.content.res.Resources;
import android.text.SpannableString;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.charge.mapper.ChargeCardItemMapper;
import app.charge.state.RefreshState;
import app.charge.state.ReportState;
import app.domain.cards.ChargeCard;
import app.domain.cards.ChargeCardRepository;
import app.feedback.reports.DialogView;
import shared.app.ui.navigation.ChargeCardNavigation;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

/**
 * Drives the charge card list (DialogView): loads the account's cards (again on pull-to-refresh
 * and retry), blocks a card once the user has typed the confirmation, selects a card, and opens
 * the scanner for a new one.
 */
public final class TokenBlockPresenter {

    /** Analytics events: a category and an action. */
    public interface Tracker {
        void track(String category, String action);
    }

    public final DialogView view;
    public final ChargeCardRepository repository;
    public final ChargeCardItemMapper itemMapper;
    public final ChargeCardNavigation navigation;
    public final Tracker tracker;
    public final Scheduler ioScheduler;
    public final Scheduler uiScheduler;
    /**
     * Reload requests; they feed the same load pipeline as the initial load and the view's saves.
     */
    private final PublishRelay<Object> reloads = PublishRelay.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The last loaded cards, in display order. The list stays empty until a load succeeds; a
     * failed load leaves it as it was.
     */
    private List<ChargeCard> cards = Collections.emptyList();

    public TokenBlockPresenter(final DialogView view, final ChargeCardRepository repository, final ChargeCardItemMapper itemMapper,
                               final ChargeCardNavigation navigation, final Tracker tracker,
                               final Scheduler ioScheduler, final Scheduler uiScheduler) {
        this.view = view;
        this.repository = repository;
        this.itemMapper = itemMapper;
        this.navigation = navigation;
        this.tracker = tracker;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
    }

    public void attach() {
        // switchMapSingle drops an unfinished load when a new trigger comes, so only the newest
        // result is shown. An error becomes ReportState.Failed instead of ending the stream.
        disposables.add(Observable.merge(Observable.just(Unit.INSTANCE), view.observeSaves(), reloads)
                .doOnNext(any -> view.showError(RefreshState.Refreshing.INSTANCE))
                .switchMapSingle(any -> repository.cards()
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .map(this::stateOf)
                        .onErrorReturn(ReportState.Failed::new))
                .subscribe(state -> {
                    // Idle ends the refreshing state that was shown before the load started.
                    view.showError(RefreshState.Idle.INSTANCE);
                    view.showBanner(state);
                }));
        disposables.add(view.observeOpens().subscribe(this::confirmBlock));
        disposables.add(view.observeInputs().subscribe(this::select));
        disposables.add(view.observeDismissals().subscribe(any -> {
            tracker.track("charge_token", "register_charge_card");
            navigation.openScanCard();
        }));
    }

    public void reload() {
        reloads.accept(Unit.INSTANCE);
    }

    public void detach() {
        disposables.clear();
    }

    /**
     * The cards in the order the list shows its rows (by name, then the ones that can charge
     * first), so that a row's position is its card's.
     */
    private ReportState stateOf(final List<ChargeCard> loaded) {
        // An empty result also clears the kept cards, so a later select touches no card.
        if (loaded.isEmpty()) {
            cards = Collections.emptyList();
            return ReportState.Empty.INSTANCE;
        }
        final List<ChargeCard> sorted = new ArrayList<>(loaded);
        // Example: cards named 'beta', 'Alpha' (invalid) and 'alpha' (valid) come out as 'alpha',
        // 'Alpha', 'beta'. Case is ignored, and the tie is broken on !isValid; false sorts before
        // true, so the valid card leads.
        Collections.sort(sorted, Comparator.<ChargeCard, String>comparing(card -> itemMapper.map(card).getFirst(), String.CASE_INSENSITIVE_ORDER)
                .thenComparing(card -> !card.isValid()));
        cards = sorted;
        return new ReportState.Loaded(sorted, null);
    }

    private void select(final ChargeCard selected) {
        for (final ChargeCard card : cards) {
            // Identity comparison: only the tapped card is checked and every other kept card is
            // unchecked; a card missing from the list unchecks all of them.
            card.checked.accept(card == selected);
        }
    }

    /** Asks for the typed confirmation, then blocks the card on the backend and reloads. */
    private void confirmBlock(final ChargeCard card) {
        final Resources res = view.getContext().getResources();
        final SpannableString text = new TokenBlockCardText(res, card.printedNumber, view.getContext()).invoke();
        // A fresh relay for each dialog. firstElement takes only the first confirmation, so
        // confirming twice blocks the card once.
        final PublishRelay<Object> confirmed = PublishRelay.create();
        disposables.add(confirmed.firstElement()
                .flatMapCompletable(any -> repository.block(card).subscribeOn(ioScheduler).observeOn(uiScheduler))
                .subscribe(() -> {
                    tracker.track("charge_token_block", "blocked");
                    reloads.accept(Unit.INSTANCE);
                }, error -> view.showProgress(R.string.tokens_block_title, R.string.general_error_please_try_again)));
        // The dialog is shown after the block subscription exists, so a confirmation sent at once
        // is not lost, since a PublishRelay keeps no past values.
        view.showConfirmDialog(text, new BlockConfirmDialogListener(this, res.getString(R.string.tokens_block_confirmation), confirmed),
                new CancelBlockAction(this));
    }
}
