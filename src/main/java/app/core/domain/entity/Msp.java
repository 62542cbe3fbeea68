package app.core.domain.entity;

/**
 * A mobility service provider: whose charge locations the app asks for. The name is null for an
 * unknown provider.
 */
public abstract class Msp {
    public final String name;

    protected Msp(String name) {
        this.name = name;
    }
}
