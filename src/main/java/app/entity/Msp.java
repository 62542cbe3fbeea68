package app.entity;

/**
 * The provider under the name GetMarkersImpl imports.
 */
public abstract class Msp extends app.core.domain.entity.Msp {

    protected Msp(String name) {
        super(name);
    }
}
