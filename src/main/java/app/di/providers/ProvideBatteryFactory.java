/*
 * Wraps another provider of AskFeedbackImpl and returns whatever it yields, but refuses null. Each
 * call goes through to the inner provider, since nothing is cached here.
 */
package app.di.providers;

import app.usecase.AskFeedbackImpl;

public final class ProvideBatteryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AskFeedbackImpl> provider;

    public ProvideBatteryFactory(javax.inject.Provider<AskFeedbackImpl> provider) {
        this.provider = provider;
    }

    @Override
    public AskFeedbackImpl get() {
        AskFeedbackImpl askFeedbackImpl = this.provider.get();
        if (askFeedbackImpl != null) {
            return askFeedbackImpl;
        } else {
            // A null from the inner provider becomes a NullPointerException at this point.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
