package app.location;

import android.content.Context;

public final class FeedbackIntentsFactory implements s1.a.a {

	public final s1.a.a<Context> contextProvider;

	public FeedbackIntentsFactory(s1.a.a<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		// Each call builds a new FeedbackIntents from whatever context the provider yields at that
		// moment.
		return new FeedbackIntents(contextProvider.get());
	}
}
