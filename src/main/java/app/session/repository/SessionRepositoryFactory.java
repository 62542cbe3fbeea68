/*
 * Provider that assembles a SessionRepositoryImpl from an API endpoint, a connectivity problem
 * builder and a logger, each drawn from its own provider on every get call, so every call returns
 * a new repository.
 */
package app.session.repository;

import app.core.data.api.ConnectivityProblemBuilder;
import app.core.data.api.service.ApiEndpoint;
import debug.Logger;

public final class SessionRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ApiEndpoint> endpointProvider;
    public final javax.inject.Provider<ConnectivityProblemBuilder> problemBuilderProvider;
    public final javax.inject.Provider<Logger> errorReporterProvider;

    public SessionRepositoryFactory(javax.inject.Provider<ApiEndpoint> endpointProvider, javax.inject.Provider<ConnectivityProblemBuilder> problemBuilderProvider, javax.inject.Provider<Logger> errorReporterProvider) {
        this.endpointProvider = endpointProvider;
        this.problemBuilderProvider = problemBuilderProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Argument order must match the SessionRepositoryImpl constructor: endpoint, problem
        // builder, then logger.
        return new SessionRepositoryImpl(this.endpointProvider.get(), this.problemBuilderProvider.get(), this.errorReporterProvider.get());
    }
}
