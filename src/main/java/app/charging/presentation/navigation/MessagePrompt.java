package app.charging.presentation.navigation;

import io.reactivex.Observable;

/**
 * Shows a message to the user; the stream emits when the user acts on it.
 */
public interface MessagePrompt {
    Observable<Object> invoke(String message);
}
