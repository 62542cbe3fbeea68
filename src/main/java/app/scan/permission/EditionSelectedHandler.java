/*
 * Handles an edition choice for the vehicle setup presenter. It trims the shared options set to
 * the options the edition offers, rebuilds the presenter's state from the model, edition, options
 * and a name, and shows the result on the detail view.
 */
package app.scan.permission;

import app.core.domain.model.Model;
import app.core.domain.model.ModelEdition;
import app.core.functional.Option;
import app.feedback.reports.FilterView;
import app.util.Optional;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Keeps the chosen edition in the presenter's state (options of another edition are dropped, a
 * name already typed is kept) and shows the model with it.
 */
public final class EditionSelectedHandler<T> implements Consumer<T> {
    public final SetupVehiclePresenterImpl presenter;
    public final HashSet options;
    public final Model model;
    public final Option name;
    public final FilterView detailView;

    public EditionSelectedHandler(SetupVehiclePresenterImpl presenter, HashSet options, Model model, Option name,
            FilterView detailView) {
        this.presenter = presenter;
        this.options = options;
        this.model = model;
        this.name = name;
        this.detailView = detailView;
    }

    @Override
    public void accept(T selected) {
        final ModelEdition edition = (ModelEdition) selected;
        // This changes the shared set in place, and the new state holds the same set.
        options.retainAll(edition.options);
        final SetupVehiclePresenterImpl.State previous = presenter.state;
        // A previously typed name is kept only when the existing state already holds this same
        // model; otherwise the name given at construction is used.
        final Option<String> currentName = previous != null && previous.model.equals(model) ? previous.name : name;
        presenter.state = new SetupVehiclePresenterImpl.State(model, edition, options, currentName);
        final Optional<String> shownName = currentName instanceof Option.Some
                ? new Optional.Some<>(((Option.Some<String>) currentName).value) : Optional.None.INSTANCE;
        detailView.showFilters(model, edition, new ArrayList<>(options), shownName, presenter.isNewVehicle());
    }
}
