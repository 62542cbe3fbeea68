/*
 * Handles each emitted vehicle model list by clearing the view's selection and then showing the
 * list, as an array, as its options.
 */
package app.scan.permission

import app.chargepoint.section.VehicleModel
import app.feedback.reports.SelectionView
import io.reactivex.functions.Consumer

class VehicleListConsumer<T>(
    private val view: SelectionView
) : Consumer<List<VehicleModel>> {

    override fun accept(list: List<VehicleModel>) {
        val strings = list.toTypedArray()
        view.setAllSelected(false)
        view.showOptions(strings)
    }

}
