/*
 * Consumer that ignores the contents of each triple it receives and sets the held switch view to
 * checked on every emission.
 */
package app.account.flow;

import app.feedback.reports.SwitchView;

import io.reactivex.functions.Consumer;

import kotlin.Triple;

public final class RefreshOnSignalConsumer<T> implements Consumer<Triple<?, ?, ?>> {
    public final SwitchView viewModel;

    @Override
    public void accept(Triple<?, ?, ?> triple) {
        this.viewModel.setChecked(true);
    }

    public RefreshOnSignalConsumer(SwitchView switchView) {
        this.viewModel = switchView;
    }
}
