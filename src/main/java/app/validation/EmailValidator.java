package app.validation;

import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Checks email addresses: one at a time, or every value a form field takes.
 */
public final class EmailValidator {

    public boolean isValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * The validity of each value the field takes, from the one it holds now. LiveData is observed
     * on the main thread only, so the observer is added and removed there.
     */
    public Observable<Boolean> validate(final LiveData<String> field) {
        return Observable.<String>create(emitter -> {
            final Observer<String> observer = value -> {
                if (value != null) {
                    emitter.onNext(value);
                }
            };
            field.observeForever(observer);
            emitter.setCancellable(() -> field.removeObserver(observer));
        }).subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .map(this::isValid);
    }
}
