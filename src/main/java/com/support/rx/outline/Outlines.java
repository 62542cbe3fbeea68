package com.support.rx.outline;

import app.core.threading.CheckThread;

import io.reactivex.Observable;

/**
 * Small helpers that use cases share.
 */
public final class Outlines {

    private Outlines() {
    }

    /**
     * The source stream read under the thread check tagged with the use case's name: subscribing on
     * the main thread fails with IllegalStateException. The expression text only names the stream
     * in messages and does not change it.
     */
    public static <T> Observable<T> checkedRead(CheckThread checkThread, String tag, Observable<T> source,
            String expression) {
        return source.compose(checkThread.<T>transformer(tag));
    }
}
