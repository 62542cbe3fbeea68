/*
 * Provider that builds a fresh FeedbackIntents on each get, taking the Context from the injected
 * provider at that moment.
 */
package app.location;

import android.content.Context;

public final class FeedbackIntentsFactory implements javax.inject.Provider {

	public final javax.inject.Provider<Context> contextProvider;

	public FeedbackIntentsFactory(javax.inject.Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		return new FeedbackIntents(contextProvider.get());
	}
}
