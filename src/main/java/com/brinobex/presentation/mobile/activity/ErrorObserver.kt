/*
 * Forwards each validation error from the view model to the company code input layout, passing
 * InputLayout.NONE when the error is null.
 */
package com.brinobex.presentation.mobile.activity

import androidx.lifecycle.Observer
import com.app.shared.databinding.SetupCompanyCodeBinding
import com.brinobex.presentation.mobile.widget.design.InputLayout

class ErrorObserver(private val binding: SetupCompanyCodeBinding) :
    Observer<String?> {
    override fun onChanged(t: String?) {
        binding.companyCodeLayout.setValidationErrorMessageColor(t ?: InputLayout.NONE)
    }
}
