package app.core.di.module.activity.holder;

/**
 * Carries the make and model of a missing-edition report into the report screen's component;
 * null when a whole vehicle is reported missing.
 */
public class MakeModelHolder {

    public final String makeModel;

    public MakeModelHolder(String makeModel) {
        this.makeModel = makeModel;
    }
}
