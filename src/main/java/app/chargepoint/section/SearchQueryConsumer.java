/*
 * Function1 that pushes each custom-name Optional into the presenter's customNameRelay and returns
 * Unit.
 */
package app.chargepoint.section;

import app.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchQueryConsumer implements Function1<Optional<? extends String>, Unit> {
    @Override
    public Unit invoke(Optional<? extends String> customName) {
        // The unchecked cast only narrows the wildcard; the same Optional instance is passed to
        // the relay.
        this.presenter.customNameRelay.accept((Optional<String>) customName);
        return Unit.INSTANCE;
    }


    public final ModelDetailViewImpl presenter;

    public SearchQueryConsumer(ModelDetailViewImpl presenter) {
        this.presenter = presenter;
    }
}
