package app.domain.model;

/**
 * Whether charge points with the given connector type pass the filter. The type is read under
 * both names its callers use.
 */
public final class ConnectorRule {
    public final String name;
    public final String connectorType;
    public final boolean enabled;

    public ConnectorRule(String name, boolean enabled) {
        this.name = name;
        this.connectorType = name;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConnectorRule && java.util.Objects.equals(((ConnectorRule) o).name, name)
                && ((ConnectorRule) o).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(name) * 31 + (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ConnectorRule(name=" + name + ", enabled=" + enabled + ")";
    }
}
