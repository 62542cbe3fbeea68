/*
 * Wraps one yes/no rule with value equality; VehicleFilter.activeCount counts a rule as narrowing
 * the charge points shown when its value is true.
 */
package app.domain.model;

/**
 * A yes/no filter rule.
 */
public final class RuleValue {
    public final boolean value;

    public RuleValue(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RuleValue && ((RuleValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        return "RuleValue(value=" + value + ")";
    }
}
