package app.debug;

import android.util.Log;

import io.reactivex.ObservableTransformer;

/**
 * Logs what passes through a stream: each item, error and completion, under a tag and a name.
 */
public final class StreamLogger {

    public <T> ObservableTransformer<T, T> log(String tag, String name) {
        return upstream -> upstream
                .doOnNext(item -> Log.d(tag, name + " next " + item))
                .doOnError(error -> Log.d(tag, name + " error " + error))
                .doOnComplete(() -> Log.d(tag, name + " complete"));
    }
}
