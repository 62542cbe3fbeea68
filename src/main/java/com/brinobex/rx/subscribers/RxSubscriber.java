package com.brinobex.rx.subscribers;

import io.reactivex.Scheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Something that subscribes to Rx chains through the app extensions (subscribeObservableBy and
 * the others). The stubs are the handlers used when the caller passes none; an onError left at
 * onErrorStub is replaced by one that throws, so errors nobody handles are not lost.
 */
public interface RxSubscriber {

    Function1<Object, Unit> onNextStub = new Function1<Object, Unit>() {
        @Override
        public Unit invoke(Object value) {
            return Unit.INSTANCE;
        }
    };

    Function1<Throwable, Unit> onErrorStub = new Function1<Throwable, Unit>() {
        @Override
        public Unit invoke(Throwable error) {
            return Unit.INSTANCE;
        }
    };

    Function0<Unit> onCompleteStub = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    };

    /**
     * The scheduler that subscriptions run on when the caller names none.
     */
    Scheduler subscribeScheduler();
}
