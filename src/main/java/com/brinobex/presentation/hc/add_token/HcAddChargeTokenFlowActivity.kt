/*
 * Runs the flow for adding a charge token. onCreate injects the activity through a component chain
 * built from the application, gets the view model from the injected factory, and observes
 * addTokenState with an observer given this activity. It then sets the layout and finds its
 * navigation controller. Each step uses what the step before it set up.
 */
package com.brinobex.presentation.hc.add_token

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.token.ui.AddTokenFlowObserver
import app.token.viewmodel.AddTokenViewModel
import app.flow.handlers.ConnectedActivityTracker
import component.ActivityComponentBuilders
import com.brinobex.di.component.screen.HcAddChargeTokenFlowComponent
import app.di.providers.ChargeSchedule
import com.brinobex.home_charging.R
import com.brinobex.ui.bindings.HcAddChargeTokenBinding
import com.brinobex.ui.skipWithBundle
import javax.inject.Inject

class HcAddChargeTokenFlowActivity : ConnectedActivityTracker() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: AddTokenViewModel

    lateinit var binding: HcAddChargeTokenBinding

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activityBuilder = (application as ActivityComponentBuilders).activityBuilder(
            HcAddChargeTokenFlowActivity::class.java
        ) as HcAddChargeTokenFlowComponent.Builder
        // Injection fills viewModelFactory, so it has to come before the ViewModelProvider call
        // below.
        activityBuilder.module(ChargeSchedule()).component()
            .addTokenFlowActivityBuilder().component().inject(this)

        // The provider is scoped to this activity, so the same AddTokenViewModel instance returns
        // after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddTokenViewModel::class.java)

        viewModel.addTokenState.skipWithBundle(savedInstanceState).observe(this,
            AddTokenFlowObserver(this)
        )

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_hc_add_charge_token_flow
        )

        binding.lifecycleOwner = this

        // This needs the content view set above, because the lookup searches the layout for
        // nav_host_fragment.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)

    }

}
