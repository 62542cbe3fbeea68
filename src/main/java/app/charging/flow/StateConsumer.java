/*
 * Consumer that passes each eligibility value to the location view's showEligibility. The field
 * named presenter holds that view.
 */
package app.charging.flow;

import app.charging.view.LocationView;

import io.reactivex.functions.Consumer;

public final class StateConsumer<T>
implements Consumer {
    public final LocationView presenter;

    public StateConsumer(LocationView view) {
        this.presenter = view;
    }

    @Override
    public void accept(Object object) {
        LocationView.Eligibility it = (LocationView.Eligibility) object;
        this.presenter.showEligibility(it);
    }
}
