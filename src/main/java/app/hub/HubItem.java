package app.hub;

/**
 * A charge hub item, as HubProvider hands it on.
 */
public class HubItem {
}
