/*
 * Runs the charge point activation flow, whose screens sit in the layout's navigation host.
 * onCreate follows a fixed order: inject this activity through a component chain taken from the
 * application, get the view model from the injected factory, observe activation state, set the
 * layout, then find its navigation controller. Fragments get their component builders through
 * fragmentBuilder, which reads the injected map.
 */
package com.brinobex.presentation.hc.activate_cp

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.activation.ui.ActivateChargePointFlowObserver
import app.activation.viewmodel.ActivateCpViewModel as ActivateChargePointViewModel
import app.flow.handlers.BaseThemedActivity
import fragment.FragmentBuilderMap
import component.ActivityComponentBuilders
import component.FragmentComponentBuilders
import builder.ComponentBuilder
import module.ComponentModule
import com.brinobex.di.component.screen.ActivateChargePointComponent
import app.di.providers.ChargePointMarker
import com.brinobex.home_charging.R
import com.brinobex.ui.bindings.ActivateChargePointBinding
import com.brinobex.ui.skipWithBundle
import javax.inject.Inject

class ActivateChargePointFlowActivity : BaseThemedActivity(), FragmentComponentBuilders {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ActivateChargePointViewModel

    lateinit var binding: ActivateChargePointBinding

    @Inject
    lateinit var fragmentComponentBuilders: FragmentBuilderMap

    lateinit var navController: NavController

    /**
     * Reads the map that injection fills in onCreate. A call made before that throws, because the
     * lateinit field is still unset.
     */
    override fun fragmentBuilder(fragmentClass: Class<out Fragment>): ComponentBuilder<*, *> {
        return fragmentComponentBuilders.fragmentBuilder(fragmentClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the application returns another builder type for
        // this class.
        val activityBuilder = (application as ActivityComponentBuilders).activityBuilder(
            ActivateChargePointFlowActivity::class.java
        ) as ActivateChargePointComponent.Builder
        // This must run first, because the view model lookup below reads the injected
        // viewModelFactory.
        activityBuilder.module(ChargePointMarker()).component()
            .activateActivityBuilder().component().inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(ActivateChargePointViewModel::class.java)

        viewModel.activationState.skipWithBundle(savedInstanceState).observe(this,
            ActivateChargePointFlowObserver(this)
        )

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_activate_cp_flow
        )

        binding.lifecycleOwner = this

        // findNavController searches the view hierarchy, so it works only after setContentView has
        // installed the layout that holds nav_host_fragment.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)

    }
}
