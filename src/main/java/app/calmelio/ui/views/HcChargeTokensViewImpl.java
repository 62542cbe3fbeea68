package app.calmelio.ui.views;

import android.content.Context;

import com.charging.presentation.state.home.tokens.cards.CardsState;
import com.charging.presentation.view.CardsContract;

import app.chargepoint.home.HcChargeTokensViewModel.ChargeTokensState;
import app.chargepoint.model.ChargeToken;
import app.feedback.reports.MapView;
import app.ui.items.ChargeTokenItem;
import app.ui.items.ChargeTokenItem.ChargeTokenHolder.ChargeTokenMenuItem;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * The charge tokens tab's view as its fragment holds it: the token list (CardsContract), showing
 * each state of the view model as a list state, with the list's taps as the fragment's streams
 * (token taps, menu choices, the empty state's button and the error row's retry).
 */
public final class HcChargeTokensViewImpl implements MapView {

    private final CardsContract cards;

    public HcChargeTokensViewImpl(CardsContract cards) {
        this.cards = cards;
    }

    @Override
    public void render(ChargeTokensState chargeTokensState) {
        // The messages change nothing in the list; the content states each have a list state.
        if (chargeTokensState == ChargeTokensState.Content.Loading.INSTANCE) {
            cards.showCardsState(CardsState.Tokens.Loading.INSTANCE);
        } else if (chargeTokensState == ChargeTokensState.Content.Empty.INSTANCE) {
            cards.showCardsState(CardsState.Tokens.NoCards.INSTANCE);
        } else if (chargeTokensState == ChargeTokensState.Content.Error.INSTANCE) {
            cards.showCardsState(CardsState.Tokens.LoadingError.INSTANCE);
        } else if (chargeTokensState instanceof ChargeTokensState.Content.Cards) {
            cards.showCardsState(new CardsState.Tokens.DisplayCards(((ChargeTokensState.Content.Cards) chargeTokensState).getList()));
        }
    }

    @Override
    public void showRoute(ChargeTokensState chargeTokensState) {
        render(chargeTokensState);
    }

    @Override
    public Observable<ChargeToken> mapEvents() {
        return cards.getCardSelections();
    }

    @Override
    public Observable<ChargeTokenMenuItem> zoomEvents() {
        return cards.getCardActions();
    }

    @Override
    public Observable<Unit> recenterEvents() {
        return cards.getRetryClicks();
    }

    @Override
    public Observable<Unit> centerEvents() {
        return cards.getErrorRetries();
    }

    @Override
    public Observable<ChargeTokenItem> tokenClicks() {
        return Observable.never();
    }

    @Override
    public Context getContext() {
        return cards.getContext();
    }

    @Override
    public void refresh() {
        cards.refresh();
    }
}
