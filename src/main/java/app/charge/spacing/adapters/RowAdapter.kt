package app.charge.spacing.adapters

/** The home-charging lists' adapter under the name the management screen uses. */
typealias RowAdapter = app.chargepoint.home.ui.spacing.adapter.ItemAdapter
