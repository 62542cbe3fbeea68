/*
 * Builds and fills the side menu fragment. The Builder takes the AppComponent when it is made and
 * the MenuBinding through module(), and component() pairs them in a new injector. inject sets the
 * menu root from SessionStateProvider over the MenuBinding, plus the login state, a new logout use
 * case and both schedulers from the root graph.
 */
package app.di.injector;

import app.account.usecase.LogoutUseCase;
import app.di.component.AppComponent;
import app.session.inject.MenuBinding;
import app.session.inject.SessionStateProvider;
import app.ui.bindings.MenuBindingRoot;

import builder.ComponentBuilder;
import module.ComponentModule;

import com.brinobex.presentation.mobile.fragment.MoreFragment;

/**
 * The side menu's component: its binding (through MenuBinding's provider), the login state and the
 * logout use case from the root graph.
 */
public class MoreInjector implements ComponentModule {

    public final AppComponent app;
    public final MenuBinding module;

    public MoreInjector(AppComponent app, MenuBinding module) {
        this.app = app;
        this.module = module;
    }

    public void inject(MoreFragment fragment) {
        // SessionStateProvider's get() result is cast to MenuBindingRoot.
        fragment.menu = (MenuBindingRoot) new SessionStateProvider(module).get();
        // Holds whatever isLoggedIn() returns at injection time.
        fragment.isLoggedIn = app.isLoggedIn();
        // Each injection builds its own LogoutUseCase over the auth endpoint and token store.
        fragment.logout = new LogoutUseCase(app.authEndpoint, app.tokenStore);
        fragment.ioScheduler = app.ioScheduler;
        fragment.uiScheduler = app.uiScheduler;
    }

    /** Takes the menu's MenuBinding, gives its component. */
    public static class Builder implements ComponentBuilder<MoreInjector, MenuBinding> {
        public final AppComponent app;
        public MenuBinding module;

        public Builder(AppComponent app) {
            this.app = app;
        }

        @Override
        public Builder module(MenuBinding module) {
            // Returns this for chaining; component() before this call gives an injector with a
            // null MenuBinding.
            this.module = module;
            return this;
        }

        @Override
        public MoreInjector component() {
            return new MoreInjector(app, module);
        }
    }
}
