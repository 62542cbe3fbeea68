/*
 * Shows the failed-send screen and wires its button to tryAgain on the
 * ChargePointFeedbackViewModel scoped to the activity, the instance the other feedback screens
 * also use.
 */
package com.brinobex.presentation.mobile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.account.flow.ChargePointFeedbackViewModel
import app.action.ClickAction
import com.brinobex.home_charging.R
import com.brinobex.ui_components.views.PrimaryButtonView

/** The report could not be sent: try again sends it once more. */
class ChargePointFeedbackTryAgainFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_charge_point_feed_back_try_again, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProviders.of(requireActivity()).get(ChargePointFeedbackViewModel::class.java)
        // The button is found under try_again_button as a PrimaryButtonView, whose
        // setActionRequired takes the ClickAction that runs the retry.
        view.findViewById<PrimaryButtonView>(R.id.try_again_button).setActionRequired(object : ClickAction {
            override fun perform() = viewModel.tryAgain()
        })
    }
}
