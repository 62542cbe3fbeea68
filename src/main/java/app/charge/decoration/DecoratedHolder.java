package app.charge.decoration;

/**
 * A row holder that list decorations (dividers, spacing) apply to.
 */
public interface DecoratedHolder {
}
