package app.chargepoint.section

/**
 * A vehicle model of the catalogue as the model list and the detail view show it: its name, its
 * picture and its editions.
 */
interface VehicleModel {
    val name: String
    val imageUrl: String
    val editions: List<Edition>
}

/** One edition of a model, with the options it can have. */
interface Edition {
    val name: String
    val options: List<Option>
}

/** An option an edition can have. */
interface Option {
    val name: String
}
