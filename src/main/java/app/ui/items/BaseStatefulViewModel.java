/*
 * Holds the observable state of a pressable view item: its name, enabled flag, loading flag and a
 * State stream that starts at IDLE. Each value sits in a mutable holder that only this class
 * writes, and is exposed read-only as LiveData; the State stream is also exposed as an RxJava
 * Observable. Subclasses define onClick. setState is the only path that changes State, and it
 * keeps the loading flag in step with it. runWithLoading returns a Completable that either waits
 * for SUCCESS or resets the state to IDLE.
 */
package app.ui.items;

import androidx.lifecycle.LiveData;

import com.brinobex.presentation.mobile.viewmodel.State;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseStatefulViewModel implements StatefulViewModel {
    public final LiveData<String> name;
    public final androidx.lifecycle.MutableLiveData<String> nameData;
    public final LiveData<Boolean> enabled;
    public final androidx.lifecycle.MutableLiveData<Boolean> enabledData;
    public final LiveData<Boolean> loading;
    public final androidx.lifecycle.MutableLiveData<Boolean> loadingData;
    public final LiveData<State> stateLive;
    public final io.reactivex.processors.BehaviorProcessor<State> stateProcessor;
    public final Observable<State> stateObservable;
    
    /**
     * All three LiveData values are set with postValue, so observers see them only after the main
     * thread runs the posted update, and reading them right after construction can still return
     * null.
     */
    public BaseStatefulViewModel(String name, boolean enabled) {
        androidx.lifecycle.MutableLiveData<String> nameValue = new androidx.lifecycle.MutableLiveData<String>();
        nameValue.postValue(name);
        this.nameData = nameValue;
        this.name = this.nameData;
        androidx.lifecycle.MutableLiveData<Boolean> enabledValue = new androidx.lifecycle.MutableLiveData<Boolean>();
        enabledValue.postValue(enabled);
        this.enabledData = enabledValue;
        this.enabled = this.enabledData;
        androidx.lifecycle.MutableLiveData<Boolean> loadingValue = new androidx.lifecycle.MutableLiveData<Boolean>();
        loadingValue.postValue(Boolean.FALSE);
        this.loadingData = loadingValue;
        this.loading = this.loadingData;
        State initialValue = States.IDLE;
        Object[] objectArray = new Object[0];
        // A BehaviorProcessor keeps the latest State, so every new subscriber, whether through the
        // LiveData or the Observable, first receives the current state, starting with IDLE.
        io.reactivex.processors.BehaviorProcessor<State> processor = io.reactivex.processors.BehaviorProcessor.createDefault(initialValue);
        this.stateProcessor = processor;
        LiveData<State> stateLiveData = androidx.lifecycle.LiveDataReactiveStreams.fromPublisher(this.stateProcessor);
        this.stateLive = stateLiveData;
        Observable<State> stateFromPublisher = Observable.fromPublisher(this.stateProcessor);
        this.stateObservable = stateFromPublisher;

    }

    // With loading: moves to WAITING on subscribe and completes once the state reaches SUCCESS.
    public final io.reactivex.Completable runWithLoading(boolean withLoading) {
        io.reactivex.Completable completable;
        if (withLoading) {
            // setState(WAITING) runs in the subscribe step, replacing the current state before the
            // filter sees any value, so an earlier SUCCESS cannot complete the wait; the
            // Completable finishes on the next SUCCESS passed to setState.
            io.reactivex.Single<State> single = this.stateObservable.doOnSubscribe(new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object o) {
                    BaseStatefulViewModel.this.setState(States.WAITING);
                }
            }).filter(ActiveStatePredicate.instance).firstOrError();
            completable = io.reactivex.Completable.fromSingle(single);
        } else {
            // Without loading, each subscription just resets the state to IDLE and completes at
            // once; nothing runs until the Completable is subscribed.
            io.reactivex.functions.Action action = new io.reactivex.functions.Action() {
                @Override
                public final void run() {
                    BaseStatefulViewModel.this.setState(States.IDLE);
                }
            };
            completable = io.reactivex.Completable.fromAction(action);
        }
        return completable;
    }

    /** What the view's press does. */
    public abstract void onClick();

    /** Runs the press again. */
    @Override
    public void reload() {
        onClick();
    }

    public final void disable() {
        this.enabledData.postValue(Boolean.FALSE);
    }

    @Override
    public LiveData<String> getMessage() {
        return this.name;
    }

    @Override
    public LiveData<Boolean> isLoading() {
        return this.loading;
    }

    /**
     * Only LOADING sets the loading flag; every other state, WAITING and SUCCESS included, clears
     * it. The State itself is pushed synchronously to all processor subscribers on the calling
     * thread.
     */
    @Override
    public void setState(State state) {
        if (Intrinsics.areEqual(state, States.LOADING)) {
            this.loadingData.postValue(Boolean.TRUE);
        } else {
            this.loadingData.postValue(Boolean.FALSE);
        }
        this.stateProcessor.onNext(state);
    }

    public final void enable() {
        this.enabledData.postValue(Boolean.TRUE);
    }

    @Override
    public LiveData<State> getState() {
        return this.stateLive;
    }

    @Override
    public LiveData<Boolean> isEnabled() {
        return this.enabled;
    }
}
