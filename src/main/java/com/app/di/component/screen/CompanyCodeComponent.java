/*
 * Wires the company code screen. The Builder makes a component over the app graph, and its
 * activity component injects a view model factory into the setup activity. That factory builds a
 * CompanyCodeViewModel from the app's resources, a code check over the backend endpoint, a session
 * history repository, the stored company codes and the IO scheduler.
 */
package com.app.di.component.screen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.flow.CompanyCodeViewModel;
import app.core.company.CompanyCodeCheck;
import app.di.component.AppComponent;
import app.network.endpoints.CompanyCodeEndpoint;
import app.session.repository.SessionHistoryRepositoryImpl;
import builder.ComponentProvider;

import com.brinobex.presentation.mobile.activity.SetupCompanyCodeActivity;

/**
 * The company code screen's part of the graph: its view model factory, over the backend's code
 * check, the logged-in customer and the codes stored on the phone.
 */
public final class CompanyCodeComponent {

    private final AppComponent app;

    CompanyCodeComponent(AppComponent app) {
        this.app = app;
    }

    /**
     * Each call gives a new builder; the builder and the activity components it builds are inner
     * classes that read this component's app graph.
     */
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder();
    }

    /** What the Application hands the company code screen. */
    public static final class Builder implements ComponentProvider<CompanyCodeComponent> {
        private final AppComponent app;

        public Builder(AppComponent app) {
            this.app = app;
        }

        @Override
        public CompanyCodeComponent component() {
            return new CompanyCodeComponent(app);
        }
    }

    public final class ActivityComponentBuilder {
        public ActivityComponent build() {
            return new ActivityComponent();
        }
    }

    public final class ActivityComponent {
        public void inject(SetupCompanyCodeActivity activity) {
            // The endpoint is created once per injection and shared by every view model that this
            // activity's factory creates.
            final CompanyCodeEndpoint endpoint = app.backend.create(CompanyCodeEndpoint.class);
            activity.setViewModelFactory(new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    // The requested class is not looked at: each call builds a new
                    // CompanyCodeViewModel, with its own code check and history repository, and
                    // casts it to T.
                    return (T) new CompanyCodeViewModel(app.application.getResources(), new CompanyCodeCheck(endpoint),
                            new SessionHistoryRepositoryImpl(app.authEndpoint, app.tokenStore, app.isLoggedIn),
                            app.companyCodeUsers(), app.ioScheduler);
                }
            });
        }
    }
}
