package app.location;

/**
 * An event of a charge session, as the graph's event stream ({@code app.di.relay.EventObservableProvider})
 * hands it on; nothing reads a member of it.
 */
public interface ChargeEvent {
}
