/*
 * RxJava filter that lets an event through only while the item's charge token is not busy. The
 * event value itself is ignored.
 */
package app.ui.items;

public final class NotBusyPredicate implements io.reactivex.functions.Predicate<Object> {
    public final ChargeTokenItem viewModel;

    @Override
    public final boolean test(Object it) {
        return !viewModel.chargeToken.busy;
    }

    public NotBusyPredicate(ChargeTokenItem viewModel) {
        this.viewModel = viewModel;
    }
}
