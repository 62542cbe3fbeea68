/*
 * Builds support dialogs. One is a bottom sheet with a call row per supported country. The others
 * are alert dialogs whose outcomes reach callers as UiEvents through a PublishRelay. Click and
 * dismiss handling is passed to listener classes that receive this handler or the relay. The
 * Observable-returning methods build nothing until subscribed, so each subscription shows a new
 * dialog.
 */
package app.ui.dialog

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxrelay2.PublishRelay
import com.brinobex.home_charging.R
import com.brinobex.presentation.view.event.UiEvent
import app.domain.usecase.PhoneNumberPresenter
import app.ui.events.ConfirmDialogSource
import io.reactivex.Observable

class SupportCallHandler(
    private val context: Context,
    @JvmField val dial: PhoneNumberPresenter
) : ConfirmDialogSource {

    private val resources: Resources = context.resources

    fun showCallSupportDialog() {
        val bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(R.layout.dialog_call_newmotion_support)
        // Each country gets a row inflated into languages_layout without attaching and then added
        // explicitly. Its text reads as the language followed by the number.
        SupportCountries.countries
            .forEach {
                val languagesLayout =
                    bottomSheetDialog.findViewById<LinearLayout>(R.id.languages_layout)!!
                val enter = LayoutInflater.from(context).inflate(
                    R.layout.item_call, languagesLayout, false
                ) as TextView
                languagesLayout.addView(enter)
                val language = resources.getString(it.languageId)
                val phoneNumber = resources.getString(it.phoneNumberId)
                enter.text = String.format("%s %s", language, phoneNumber)
                // The listener receives the resolved number string together with the sheet, so it
                // can act on that exact entry.
                enter.setOnClickListener(RequestPhoneClickListener(this, bottomSheetDialog, phoneNumber))
            }

        bottomSheetDialog.show()
    }

    /**
     * The dialog appears on subscription, not when this method is called. Cancel has no listener,
     * so it only dismisses, and the relay reaches the caller through the dismiss listener.
     */
    fun errorDialogEvents(messageId: Int): Observable<UiEvent> =
        PublishRelay.create<UiEvent>().let { relay -> relay.doOnSubscribe {
            AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(
                    R.string.retry,
                    ErrorDialogClickListener(0, this)
                )
                .setNegativeButton(R.string.cancel, null)
                .setNeutralButton(
                    R.string.call_support,
                    ErrorDialogClickListener(1, this)
                )
                .setOnDismissListener(SecondaryDismissListener(relay))
                .show()
        } }

    /**
     * Same pattern as errorDialogEvents, with a single call-support action and a cancel button.
     */
    override fun showConfirm(messageId: Int): Observable<UiEvent> =
        PublishRelay.create<UiEvent>().let { relay -> relay.doOnSubscribe {
            AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(R.string.call_support, DialogOwnerClickListener(this))
                .setNegativeButton(R.string.cancel, null)
                .setOnDismissListener(OwnerDismissListener(relay))
                .show()
        } }
}
