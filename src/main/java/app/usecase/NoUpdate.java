package app.usecase;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The ask decision once the user has already taken up the feedback prompt: do not ask, then
 * complete.
 */
public final class NoUpdate implements ObservableOnSubscribe<Boolean> {
    public static final NoUpdate INSTANCE = new NoUpdate();

    private NoUpdate() {
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        emitter.onNext(Boolean.FALSE);
        emitter.onComplete();
    }
}
