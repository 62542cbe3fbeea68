/*
 * Per-notification hook for an RxJava stream: each onNext, onError or onComplete notification is
 * logged at debug level under the view model's tag. The view model's debugEnabled flag is checked
 * on every notification, so changing it takes effect at once.
 */
package app.hc.connection.viewmodel;

import app.util.text.concat.StringConcat;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;

public final class PairToCpLogger<T> implements Consumer<Notification<T>> {

    public final PairToCpViewModel viewModel;

    public PairToCpLogger(PairToCpViewModel pairToCpViewModel) {
        this.viewModel = pairToCpViewModel;
    }

    @Override
    public void accept(Notification<T> it) {
        PairToCpViewModel pairToCpViewModel = this.viewModel;
        if (pairToCpViewModel.debugEnabled) {
            pairToCpViewModel.logger.logDebug(pairToCpViewModel.tag, StringConcat.concat("pairToCp: doOnEach :", it));
        }
    }
}
