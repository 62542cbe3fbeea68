/*
 * Stateless ModuleBase subclass whose empty constructor only runs the implicit super call.
 */
package activity.providers;

import module.base.ModuleBase;

public class SettingsActivityBase extends ModuleBase {

    public SettingsActivityBase() {

    }
}
