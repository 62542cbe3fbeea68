package app.usecase;

/**
 * Where PullSessionFunction asks for a session to be pulled from the backend again.
 */
public final class PullRepository {
    public final DelayedPull puller;

    public PullRepository(DelayedPull puller) {
        this.puller = puller;
    }
}
