package app.chargepoint.section

import android.graphics.drawable.Drawable
import app.ui.items.ChargePointStatusItem
import app.ui.items.InfoLabelItem

/*
 * The rows of the "My charge point" tab in the form its section view builds and updates them.
 */

/** An info row titled [text], with the change arrow when [arrow] is set. */
fun infoLabelItem(text: String, icon: Drawable, arrow: Boolean = false): InfoLabelItem =
    InfoLabelItem(text, icon, arrow)

/**
 * Sets the status row: its title, icon and subtitle; [highlighted] marks a running session,
 * [clickable] whether a tap on it retries.
 */
fun ChargePointStatusItem.update(
    titleStatus: String,
    statusIcon: Int,
    subtitle: String? = null,
    highlighted: Boolean = false,
    clickable: Boolean = true
) = ChargePointStatusItem.update(this, titleStatus, statusIcon, subtitle, highlighted, clickable, 0)
