package app.account.flow;

import io.reactivex.functions.Consumer;

/**
 * Once a rejected session's error has been shown, the session is no longer followed.
 */
public final class RejectedConsumer<T> implements Consumer<T> {
    public final LocationStatusViewModel viewModel;

    public RejectedConsumer(LocationStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(T shown) {
        viewModel.forget();
    }
}
