package app.charge.spacing.decorations

/** The home-charging lists' row spacing under the name the management screen uses. */
typealias ItemDecoration = app.chargepoint.home.ui.spacing.decoration.ItemDecoration
