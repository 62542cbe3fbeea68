package app.chargepoint.section

import app.ui.items.RadioButtonItem

/**
 * A tap on an edition's radio button checks it.
 */
class RadioClickHandler(private val radio: RadioButtonItem) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        radio.setChecked(true)
    }
}
