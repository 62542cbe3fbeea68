package app.tracking;

/**
 * The app's strings, for code that has no Context.
 */
public interface ResourceProvider {

    String getString(int resId);
}
