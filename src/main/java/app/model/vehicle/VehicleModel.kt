package app.model.vehicle

/** The detail view's names for the catalogue's model, edition and option. */
typealias VehicleModel = app.chargepoint.section.VehicleModel
typealias Edition = app.chargepoint.section.Edition
typealias Option = app.chargepoint.section.Option
