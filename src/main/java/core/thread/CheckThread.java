package core.thread;

/**
 * The use cases' thread check under the name GetMarkersImpl imports, with its {@code checked} call:
 * the same check as {@link app.core.threading.CheckThread#transformer}.
 */
public class CheckThread extends app.core.threading.CheckThread {

    public <T> Transformer<T> checked(String tag) {
        return transformer(tag);
    }
}
