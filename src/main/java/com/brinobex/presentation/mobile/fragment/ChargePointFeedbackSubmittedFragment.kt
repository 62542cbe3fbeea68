/*
 * Inflates the sent screen with data binding, puts the activity-scoped
 * ChargePointFeedbackViewModel into the layout, and makes the primary button call
 * onSubmittedClick.
 */
package com.brinobex.presentation.mobile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.account.flow.ChargePointFeedbackViewModel
import app.action.ClickAction
import app.ui.bindings.FragmentChargePointFeedBackSubmmitedBinding
import com.brinobex.home_charging.R

/** The report was sent: "back to map" ends the flow with the result, the close icon without. */
class ChargePointFeedbackSubmittedFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentChargePointFeedBackSubmmitedBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_charge_point_feed_back_submmited, container, false)
        val viewModel = ViewModelProviders.of(requireActivity()).get(ChargePointFeedbackViewModel::class.java)
        binding.setViewModel(viewModel)
        // Applies the view model binding now instead of at the next frame, so the bound values are
        // set before the view is returned.
        binding.executePendingBindings()
        // The button takes a ClickAction instead of a click listener; perform only delegates to
        // the view model.
        binding.primaryButton.setActionRequired(object : ClickAction {
            override fun perform() = viewModel.onSubmittedClick()
        })
        return binding.root
    }
}
