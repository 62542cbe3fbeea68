/*
 * Wraps one string in a final field read by ProvideStringFactory.
 */
package app.di.providers;

public class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
