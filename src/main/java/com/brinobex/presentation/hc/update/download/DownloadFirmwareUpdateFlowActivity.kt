/*
 * Sets up the firmware download flow. onCreate gets a view-model factory from the component that
 * the application builds for this activity and creates the download view model. It then sets the
 * layout, finds the nav controller inside it and passes the view model's state to a
 * FirmwareUpdateFlowObserver bound to this activity. The flow's fragments reach the view model
 * through the public field, so they depend on onCreate having run first.
 */
package com.brinobex.presentation.hc.update.download

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.ext.skipWithBundle
import app.firmware.download.DownloadFirmwareUpdateViewModel
import app.flow.handlers.ConnectedActivityTracker
import app.hc.firmware.download.ui.FirmwareUpdateFlowObserver
import com.brinobex.di.component.screen.FirmwareUpdateComponent
import com.brinobex.home_charging.R
import component.ActivityComponentBuilders

/**
 * Hosts the firmware download flow: the update-ready step, then the download with its install
 * button. It counts as an activity that needs the charge point connected.
 */
class DownloadFirmwareUpdateFlowActivity : ConnectedActivityTracker() {

    /**
     * Public so that hosted fragments can call it through a cast to this activity, as
     * UpdateReadyDialogFragment does. It is lateinit and set in onCreate, so reading it any
     * earlier throws.
     */
    lateinit var viewModel: DownloadFirmwareUpdateViewModel

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assumes the application implements ActivityComponentBuilders and that the component
        // built for this class is a FirmwareUpdateComponent; if either is not true, the cast
        // throws when the activity starts.
        val component = (application as ActivityComponentBuilders)
            .activityBuilder(DownloadFirmwareUpdateFlowActivity::class.java).component() as FirmwareUpdateComponent
        // ViewModelProvider keeps this instance across configuration changes, so a recreated
        // activity gets the same download view model.
        viewModel = ViewModelProvider(this, component.viewModelFactory()).get(DownloadFirmwareUpdateViewModel::class.java)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_download_firmware_update_flow)
        // After setContentView: the nav host is in that layout.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        // The saved bundle is passed to skipWithBundle together with the state stream, and the
        // result is observed for this activity's lifecycle.
        viewModel.state.skipWithBundle(savedInstanceState).observe(this, FirmwareUpdateFlowObserver<Any>(this))
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, DownloadFirmwareUpdateFlowActivity::class.java)
    }
}
