package app.common;

/**
 * The address formatter under the name ListScreenFactory imports; it is app.format.AddressFormatter,
 * which LocationView takes.
 */
public class AddressFormatter extends app.format.AddressFormatter {
}
