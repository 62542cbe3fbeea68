package app.ui.items;

import androidx.lifecycle.LiveData;

import com.brinobex.presentation.mobile.viewmodel.State;

public interface StatefulViewModel {
    int INITIAL_VALUE = 0;

    /** The data binding variable id a stateful view's view model is bound under. */
    int ID = 1;

    /**
     * Values count up from INITIAL_VALUE, giving IDLE 0, LOADING 1, ERROR 2 and SUCCESS 3; keep
     * them distinct.
     */
    final class States {
        public final static States INSTANCE = new States();

        public final static State IDLE = new State(INITIAL_VALUE);
        public final static State LOADING = new State(INITIAL_VALUE + 1);
        public final static State ERROR = new State(INITIAL_VALUE + 2);
        public final static State SUCCESS = new State(INITIAL_VALUE + 3);
        /** Waiting for the action to be finished elsewhere; not loading. */
        public final static State WAITING = new State(INITIAL_VALUE + 4);
    }

    LiveData<String> getMessage();

    LiveData<State> getState();

    LiveData<Boolean> isEnabled();

    LiveData<Boolean> isLoading();

    void reload();

    void setState(State state);
}
