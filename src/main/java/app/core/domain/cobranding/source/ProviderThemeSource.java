package app.core.domain.cobranding.source;

import com.jakewharton.rxrelay2.BehaviorRelay;

import app.core.domain.cobranding.model.Provider;

import io.reactivex.Observable;

/**
 * The cobrand provider in force and the screen last shown. providerChanges emits each later
 * provider, not the current one.
 */
public class ProviderThemeSource {

    private final BehaviorRelay<Provider> provider;
    private String lastScreen;

    public ProviderThemeSource(Provider initial) {
        this.provider = BehaviorRelay.createDefault(initial);
    }

    public Provider currentProvider() {
        return provider.getValue();
    }

    public Observable<Provider> providerChanges() {
        return provider.skip(1);
    }

    public void trackScreen(String screenName) {
        lastScreen = screenName;
    }

    public String lastScreen() {
        return lastScreen;
    }
}
