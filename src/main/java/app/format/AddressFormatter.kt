/*
 * Builds the address row: format joins the address into one line through lines and wraps it with
 * the name and serial in an AddressRow, which binds the three texts into its layout.
 */
package app.format

import android.view.View
import android.widget.TextView
import app.charge.spacing.BaseRowItem
import app.model.LocationDetails
import app.ui.list.AdapterItem
import app.ui.list.adapter.RowAdapter
import com.brinobex.home_charging.R

/**
 * The address block at the top of a charge point's detail list: name, "street, zip city" and
 * the charge point's serial.
 */
open class AddressFormatter {

    fun format(address: LocationDetails.Address, serial: String): AdapterItem =
        AddressRow(address.name, lines(address), serial)

    /**
     * Blank parts are dropped before joining. For example, street "Main 1", zip "1234", city
     * "Town" gives "Main 1, 1234 Town", while an empty zip and city leave the trimmed " " blank,
     * giving just "Main 1".
     */
    fun lines(address: LocationDetails.Address): String =
        listOf(address.street, "${address.zipCode} ${address.city}".trim())
            .filter { it.isNotBlank() }
            .joinToString(", ")

    class AddressRow(val name: String, val lines: String, val serial: String) : BaseRowItem(), RowAdapter.Bound {

        override fun getLayoutRes() = R.layout.item_cp_address

        // requireViewById throws if the layout lacks any of the three ids.
        override fun bind(view: View, adapter: RowAdapter) {
            view.requireViewById<TextView>(R.id.address_name).text = name
            view.requireViewById<TextView>(R.id.address_lines).text = lines
            view.requireViewById<TextView>(R.id.address_serial).text = serial
        }
    }
}
