/*
 * Picks the next screen from whether adding a vehicle was already explained: true opens the model
 * list directly, false shows the explanation first.
 */
package app.scan.permission;

import io.reactivex.functions.Function;

public final class ExplainedRouter<T, R> implements Function {
    public final SetupVehiclePresenterImpl presenter;

    @Override
    public Object apply(Object o) {
        final Boolean explained = (Boolean) o;
        return explained ? this.presenter.showList() : this.presenter.showExplained();
    }

    public ExplainedRouter(SetupVehiclePresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }
}
