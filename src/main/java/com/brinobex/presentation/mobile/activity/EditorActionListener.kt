/*
 * Consumes the keyboard's Next action by running the view model's nextAction; every other editor
 * action returns false, so the default handling still runs.
 */
package com.brinobex.presentation.mobile.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.app.ui.viewmodel.CompanyCodeViewModel

class EditorActionListener(private val viewModel: CompanyCodeViewModel) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewModel.nextAction.perform()
            true
        } else {
            false
        }
    }
}
