/*
 * Converts between Boolean flags and RuleValue wrappers for storing and reading rule preferences.
 */
package app.data.local.prefs;

import app.domain.model.RuleValue;

public class RuleValueMapper {

    public Boolean unwrapValue(RuleValue ruleValue) {
        return ruleValue.getValue();
    }

    public RuleValue wrapValue(Boolean aBoolean) {
        return new RuleValue(aBoolean);
    }
}
