/*
 * Runs the flow that connects to a charge point, with its screens hosted in the layout's
 * navigation host. onCreate injects the activity, builds the view model from the injected factory,
 * and observes connectionState. It then inflates the layout and finds the navigation controller,
 * and that order must stay. Fragments get their component builders through fragmentBuilder, which
 * works only once injection has filled the builder map.
 */
package com.brinobex.presentation.hc.ble_connection

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.hc.connection.ui.ConnectionStateObserver
import app.hc.connection.viewmodel.PairToCpViewModel
import app.flow.handlers.ConnectedActivityTracker
import fragment.FragmentBuilderMap
import component.ActivityComponentBuilders
import component.FragmentComponentBuilders
import builder.ComponentBuilder
import module.ComponentModule
import com.brinobex.di.component.screen.BLEConnectionCpFlowComponent
import app.di.providers.ChargeAlerts
import com.brinobex.home_charging.R
import app.ui.bindings.AbstractViewBinding
import com.brinobex.ui.skipWithBundle
import javax.inject.Inject

class BLEConnectionCpFlowActivity : ConnectedActivityTracker(), FragmentComponentBuilders {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PairToCpViewModel

    lateinit var binding: AbstractViewBinding

    @Inject
    lateinit var fragmentComponentBuilders: FragmentBuilderMap

    lateinit var navController: NavController

    /**
     * Throws if called before onCreate has injected fragmentComponentBuilders.
     */
    override fun fragmentBuilder(fragmentClass: Class<out Fragment>): ComponentBuilder<*, *> {
        return fragmentComponentBuilders.fragmentBuilder(fragmentClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast fails with ClassCastException if the application returns a builder of another
        // type for this class.
        val activityBuilder = (application as ActivityComponentBuilders).activityBuilder(
            BLEConnectionCpFlowActivity::class.java
        ) as BLEConnectionCpFlowComponent.Builder
        activityBuilder.module(ChargeAlerts()).component()
            .bleConnectFlowActivityBuilder().component().inject(this)

        // This relies on viewModelFactory, which the injection call above has just filled.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PairToCpViewModel::class.java)

        viewModel.connectionState.skipWithBundle(savedInstanceState).observe(this,
            ConnectionStateObserver(this)
        )

        // binding is declared as AbstractViewBinding, so only that type's members, such as
        // lifecycleOwner, are reachable through it here.
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_ble_connection_cp_flow
        )

        binding.lifecycleOwner = this

        // This must follow setContentView, because the lookup searches the view hierarchy for
        // nav_host_fragment.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)

    }
}
