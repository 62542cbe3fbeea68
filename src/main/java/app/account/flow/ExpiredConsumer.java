package app.account.flow;

import io.reactivex.functions.Consumer;

/**
 * Once an expired session's error has been shown, the session is no longer followed.
 */
public final class ExpiredConsumer<T> implements Consumer<T> {
    public final LocationStatusViewModel viewModel;

    public ExpiredConsumer(LocationStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(T shown) {
        viewModel.forget();
    }
}
