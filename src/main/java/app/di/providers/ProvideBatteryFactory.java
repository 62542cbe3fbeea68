package app.di.providers;

import app.usecase.AskFeedbackImpl;

public final class ProvideBatteryFactory implements s1.a.a {
    public final s1.a.a<AskFeedbackImpl> provider;

    public ProvideBatteryFactory(s1.a.a<AskFeedbackImpl> provider) {
        this.provider = provider;
    }

    @Override
    public AskFeedbackImpl get() {
        // The provider is asked on each call; a null AskFeedbackImpl fails here with
        // NullPointerException.
        AskFeedbackImpl askFeedbackImpl = this.provider.get();
        if (askFeedbackImpl != null) {
            return askFeedbackImpl;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
