package app.common;

/**
 * The default options a repository's stream is asked with.
 */
public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
}
