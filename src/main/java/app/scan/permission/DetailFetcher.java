/*
 * Turns each emitted detail view into the presenter's merged detail streams, seeded with the
 * model, edition, options and name held in the presenter's current state.
 */
package app.scan.permission;

import app.core.domain.model.Model;
import app.core.domain.model.ModelEdition;
import app.core.domain.model.ModelOption;
import app.feedback.reports.FilterView;

import io.reactivex.functions.Function;

import java.util.HashSet;

/**
 * Reopens the detail view with the presenter's current state.
 */
public final class DetailFetcher<T, R> implements Function {
    public final SetupVehiclePresenterImpl presenter;

    @Override
    public Object apply(Object o) {
        FilterView detailView = (FilterView) o;
        // The state is read from the presenter when apply runs, not when this function is built,
        // so each emission sees the latest state. State must already be non-null by then.
        SetupVehiclePresenterImpl presenter = this.presenter;
        SetupVehiclePresenterImpl.State modelState = presenter.state;
        Model model = modelState.model;
        SetupVehiclePresenterImpl.State editionState = this.presenter.state;
        ModelEdition edition = editionState.edition;
        SetupVehiclePresenterImpl.State optionsState = this.presenter.state;
        HashSet<ModelOption> options = optionsState.options;
        SetupVehiclePresenterImpl.State nameState = this.presenter.state;

        return SetupVehiclePresenterImpl.mergeDetailStreams(presenter, detailView, model, edition, options, nameState.name);
    }


    public DetailFetcher(SetupVehiclePresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }
}
