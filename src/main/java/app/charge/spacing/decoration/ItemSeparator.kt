package app.charge.spacing.decoration

/**
 * A thin line between rows, in the given orientation (1: vertical list): the list divider under
 * the name the vehicle detail screen uses.
 */
typealias ItemSeparator = app.ui.widget.decoration.DividerDecoration
