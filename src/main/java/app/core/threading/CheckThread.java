/*
 * Each apply puts Completable.fromAction(check) in front of the upstream, so the check runs on the
 * subscribing thread before the upstream is subscribed. If the check throws, the error reaches the
 * subscriber's onError and the upstream is never subscribed, so none of its work starts on the
 * main thread. When a subscribeOn sits after the compose, the check runs on that scheduler's
 * thread.
 */
package app.core.threading;

import android.os.Looper;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * Keeps use cases off the main thread: a stream composed with {@link #transformer} fails with
 * IllegalStateException, naming the tag, when it is subscribed on the main thread.
 */
public class CheckThread {

    public <T> Transformer<T> transformer(String tag) {
        return new Transformer<>(tag);
    }

    public static final class Transformer<T>
            implements CompletableTransformer, SingleTransformer<T, T>, ObservableTransformer<T, T> {
        public final String tag;

        Transformer(String tag) {
            this.tag = tag;
        }

        private void check() {
            // A thread without a looper gets null from myLooper and passes the check.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException(tag + " subscribed on the main thread");
            }
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            return Completable.fromAction(this::check).andThen(upstream);
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return Completable.fromAction(this::check).andThen(upstream);
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return Completable.fromAction(this::check).andThen(upstream);
        }
    }
}
