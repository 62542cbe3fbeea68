package app.charging.router;

/**
 * Where the charge token screen leads.
 */
public interface ChargeTokenRouter {
    void flush();
}
