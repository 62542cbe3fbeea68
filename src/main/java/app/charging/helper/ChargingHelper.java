package app.charging.helper;

/**
 * Handed to the stop presenter by its factory; the stop flow calls none of its members.
 */
public class ChargingHelper {
}
