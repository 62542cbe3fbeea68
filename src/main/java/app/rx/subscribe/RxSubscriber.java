package app.rx.subscribe;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A subscriber that names its scheduler getScheduler and subscribes each kind of stream itself;
 * the app's subscribe*By helpers take it as the subscriber whose scheduler they use.
 */
public interface RxSubscriber extends com.brinobex.rx.subscribers.RxSubscriber {

    Scheduler getScheduler();

    @Override
    default Scheduler subscribeScheduler() {
        return getScheduler();
    }

    <T> Disposable subscribeObservable(Observable<T> observable, Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete, Scheduler scheduler);

    <T> Disposable subscribeFlowable(Flowable<T> flowable, Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete, Scheduler scheduler);

    <T> Disposable subscribeSingle(Single<T> single, Function1<? super T, Unit> onSuccess, Function1<? super Throwable, Unit> onError, Scheduler scheduler);
}
