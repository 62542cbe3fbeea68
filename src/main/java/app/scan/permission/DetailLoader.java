/*
 * Runs as the last stage of DetailLoaderFactory's pipeline, turning the found vehicle into the
 * detail streams. It also stores that vehicle on the presenter as a side effect. The model comes
 * straight from the vehicle, and the name is always wrapped as present.
 */
package app.scan.permission;

import app.core.domain.model.ModelEdition;
import app.core.domain.model.ModelOption;
import app.core.domain.model.Vehicle;
import app.core.domain.unit.Power;
import app.core.functional.Option;
import app.feedback.reports.FilterView;

import io.reactivex.functions.Function;

import java.util.HashSet;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Picks the vehicle's edition (or an empty one) and its chosen options, then merges the detail streams.
 */
public final class DetailLoader<T, R> implements Function {
    public final DetailLoaderFactory factory;
    public final FilterView detailView;

    @Override
    public Object apply(Object o) {
        Vehicle vehicle = (Vehicle) o;
        // Stored on every emission, before the streams are merged.
        this.factory.presenter.vehicle = vehicle;
        ModelEdition edition = null;
        List<ModelEdition> editions = vehicle.model.editions;
        int editionIndex = 0;

        for (int editionsSize = editions.size(); editionIndex < editionsSize; editionIndex++) {
            ModelEdition candidateEdition = editions.get(editionIndex);
            // The first edition with an equal id ends the scan; with no match, edition stays null.
            if (candidateEdition.id == vehicle.editionId) {
                edition = candidateEdition;
                break;
            }
        }
        // With no matching edition, a placeholder with id -1, an empty name, zero power and empty
        // lists stands in. The option loop below then adds nothing.
        if (edition == null) {
            Power power = new Power(0.0);
            EmptyList emptyList = EmptyList.INSTANCE;
            edition = new ModelEdition(-1, "", power, emptyList, emptyList);
        }
        HashSet options = new HashSet<>();
        List<ModelOption> editionOptions = edition.options;
        int optionIndex = 0;

        for (int optionsSize = editionOptions.size(); optionIndex < optionsSize; optionIndex++) {
            ModelOption option = editionOptions.get(optionIndex);
            // An option is kept only if it belongs to the chosen edition and its id is in the
            // vehicle's option ids. Ids the edition lacks are dropped. For example, vehicle ids
            // {1, 5} against edition options {1, 2} keep only option 1.
            if (vehicle.optionIds.contains(option.id)) {
                options.add(option);
            }
        }
        SetupVehiclePresenterImpl presenter = this.factory.presenter;
        FilterView modelDetailView = this.detailView;
        return SetupVehiclePresenterImpl.mergeDetailStreams(presenter, modelDetailView, vehicle.model, edition, options,
                new Option.Some<>(vehicle.name));
    }

    public DetailLoader(DetailLoaderFactory factory, FilterView view) {
        this.factory = factory;
        this.detailView = view;
    }
}
