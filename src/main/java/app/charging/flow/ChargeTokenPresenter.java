package app.charging.flow;

import com.charging.analytics.Analytics;

/**
 * The charge token screen's presenter, as its lambdas reach it: the analytics they track to.
 */
public final class ChargeTokenPresenter {
    public final Analytics analytics;

    public ChargeTokenPresenter(Analytics analytics) {
        this.analytics = analytics;
    }
}
