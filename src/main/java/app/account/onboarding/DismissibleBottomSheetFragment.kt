/*
 * Hosts a Material bottom sheet whose dismissal can end the hosting activity. When the activity is
 * created, the sheet resizes for the soft keyboard and opens fully expanded. If finishOnDismiss is
 * true, three paths lead to finish(): a tap on the outside-touch view, a drag into the hidden
 * state, and a dialog cancel. Subclasses reset their own state through clearState, which runs
 * after the view is destroyed.
 */
package app.account.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import component.FragmentComponentBuilders
import builder.ComponentBuilder
import app.logging.Loggers
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brinobex.dev.ILogger
import com.brinobex.home_charging.R

/** Use [finishOnDismiss] to determine if pressing back or tapping outside
 * will finish the hosting activity. */
abstract class DismissibleBottomSheetFragment(
    private val finishOnDismiss: Boolean = true
) : BottomSheetDialogFragment() {

    private val logger: ILogger = Loggers.DEFAULT

    open fun clearState() {}

    /**
     * Throws a cast exception unless the hosting activity implements FragmentComponentBuilders; a
     * null activity fails the same cast.
     */
    fun getFragmentSubcomponentBuilder(fragmentClass: Class<out Fragment>): ComponentBuilder<*, *> =
            (activity as FragmentComponentBuilders).fragmentBuilder(fragmentClass)

    /**
     * Uses the runtime subclass name, so each subclass logs under its own tag.
     */
    val logTag = javaClass.simpleName

    /**
     * Hex form of hashCode; for example 305419896 becomes "12345678".
     */
    val instanceId = Integer.toHexString(hashCode())

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog?.also {
            val behavior = it.behavior
            // With skipCollapsed set, a downward drag goes straight to hidden instead of stopping
            // at collapsed, so the STATE_HIDDEN callback below is reached.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog?.window?.statusBarColor = ContextCompat.getColor(context!!, R.color.transparent)

        if (finishOnDismiss) {
            // Tapping outside the sheet finishes the activity
            dialog?.window?.decorView?.apply {
                findViewById<View>(R.id.touch_outside)?.setOnClickListener { activity?.finish() }
            }

            (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) activity?.finish()
                }
            })
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancel comes from a back press or an outside tap; when finishOnDismiss is false, neither
        // super nor finish is called.
        if (finishOnDismiss) {
            super.onCancel(dialog)
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so subclasses clear their state once the views are gone.
        clearState()
    }

}
