/*
 * Takes an activity in its constructor but keeps nothing from it.
 */
package app.di.providers;

public class ChargeMapConfig {
    public ChargeMapConfig(androidx.appcompat.app.AppCompatActivity activity) {
    }
}
