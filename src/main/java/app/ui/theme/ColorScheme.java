package app.ui.theme;

/**
 * The colours a session card is drawn in, handed to SessionCardView by the screen that shows it.
 * The card reads none of them yet.
 */
public final class ColorScheme {
}
