package app.scan.permission;

import io.reactivex.functions.Function;

import java.util.Collections;

/**
 * Loads the vehicle catalogue for the model list; a failed load shows no models until the next
 * confirmation loads again.
 */
public final class ModelsLoader<T, R> implements Function {
    public final SetupVehiclePresenterImpl.Parent parent;

    public ModelsLoader(SetupVehiclePresenterImpl.Parent parent) {
        this.parent = parent;
    }

    @Override
    public Object apply(Object o) {
        return parent.outer.getModels.invoke().onErrorReturnItem(Collections.emptyList()).toObservable();
    }
}
