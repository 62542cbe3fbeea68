/*
 * Turns each source pair of repository and token into a stream of list states. It fetches
 * locations stamped with the current time, maps every result through ChargeResultMapper with the
 * same repository, and emits Loading before anything else.
 */
package app.account.flow;

import app.domain.charging.ChargeRepository;
import app.chargepoint.model.ChargeToken;
import app.model.Millis;
import app.ui.state.ChargeListState;

public final class ChargeListLoader<T, R> implements io.reactivex.functions.Function {

    public final ChargeListViewModel owner;
    public final Millis millis;

    public ChargeListLoader(ChargeListViewModel viewModel, Millis mins) {
        this.owner = viewModel;
        this.millis = mins;
    }

    @Override
    public Object apply(Object obj) {
        ChargeListViewModel.Source source = (ChargeListViewModel.Source) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<name for destructuring parameter 0>");
        ChargeRepository repository = source.repository;
        ChargeToken token = source.token;
        // The time is read inside apply, so each new source fetches with a fresh timestamp.
        return this.owner.fetchLocations.execute(repository, token, this.millis.current())
                .map(new ChargeResultMapper<>(repository)).startWith(ChargeListState.Loading.INSTANCE);
    }
}
