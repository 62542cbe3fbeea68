package app.session.repository;

import app.core.data.api.ConnectivityProblemBuilder;
import app.core.data.api.service.ApiEndpoint;
import debug.Logger;

public final class SessionRepositoryFactory implements s1.a.a {
    public final s1.a.a<ApiEndpoint> endpointProvider;
    public final s1.a.a<ConnectivityProblemBuilder> problemBuilderProvider;
    public final s1.a.a<Logger> errorReporterProvider;

    public SessionRepositoryFactory(s1.a.a<ApiEndpoint> endpointProvider, s1.a.a<ConnectivityProblemBuilder> problemBuilderProvider, s1.a.a<Logger> errorReporterProvider) {
        this.endpointProvider = endpointProvider;
        this.problemBuilderProvider = problemBuilderProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    @Override // s1.a.a
    public Object get() {
        // Resolves all three providers on each call, so every get() yields a new repository built
        // from whatever those providers return at that moment.
        return new SessionRepositoryImpl(this.endpointProvider.get(), this.problemBuilderProvider.get(), this.errorReporterProvider.get());
    }
}
