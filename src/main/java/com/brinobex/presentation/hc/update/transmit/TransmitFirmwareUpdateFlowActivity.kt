/*
 * Drives the install screen from one Progress stream. onCreate stacks two panels on the activity
 * root, one for progress and one for the restart outcome, and show turns each Progress value into
 * which panel is visible plus its texts and button state. The firmware file is read from the
 * shared DownloadedFirmware holder; if it is null, the screen goes straight to Failed and nothing
 * is sent. transmit runs only on a fresh create, so a recreated activity picks up the existing
 * view model's progress instead of starting a second transmit.
 */
package com.brinobex.presentation.hc.update.transmit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.action.ClickAction
import app.chargepoint.usecase.FirmwareDownloadState
import app.chargepoint.usecase.FirmwareUpdateUsecase.Progress
import app.firmware.transmit.TransmitFirmwareUpdateViewModel
import app.flow.handlers.ConnectedActivityTracker
import app.ui.bindings.ActivityTransmitFirmwareUpdateFlowBinding
import app.ui.bindings.FirmwareRestartBinding
import app.ui.bindings.FragmentFirmwareUpdateProgressBinding
import com.brinobex.di.component.screen.FirmwareUpdateComponent
import com.brinobex.home_charging.R
import com.brinobex.ui_components.views.HcPrimaryButtonView.ButtonState
import component.ActivityComponentBuilders

/**
 * Installs the downloaded firmware on the charge point: the transmit's progress, then the restart,
 * then the version it runs or the failure. Done closes the flow.
 */
class TransmitFirmwareUpdateFlowActivity : ConnectedActivityTracker() {

    lateinit var viewModel: TransmitFirmwareUpdateViewModel

    /**
     * Both panel bindings are set in onCreate before progress is observed, so show never runs
     * while they are uninitialised.
     */
    lateinit var progressBinding: FragmentFirmwareUpdateProgressBinding

    lateinit var restartBinding: FirmwareRestartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = (application as ActivityComponentBuilders)
            .activityBuilder(TransmitFirmwareUpdateFlowActivity::class.java).component() as FirmwareUpdateComponent
        viewModel = ViewModelProvider(this, component.viewModelFactory()).get(TransmitFirmwareUpdateViewModel::class.java)

        val binding = DataBindingUtil.setContentView<ActivityTransmitFirmwareUpdateFlowBinding>(
            this, R.layout.activity_transmit_firmware_update_flow
        )
        val root = binding.root as ViewGroup
        // Both layouts are attached to the root (attachToRoot true) and sit there together; show
        // decides which one can be seen.
        progressBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_firmware_update_progress, root, true)
        restartBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_charge_point_restarting, root, true)
        progressBinding.toolbar.title = getString(R.string.hc_firmware_update_installing_title)
        progressBinding.messageText.text = getString(R.string.hc_firmware_update_installing_message)
        // Hidden at first, so the progress panel is all that shows until the first Progress value
        // arrives.
        restartBinding.root.visibility = View.GONE
        // The panel's button closes the flow; show enables it only in the Updated and Failed
        // states.
        restartBinding.button.actionRequired = ClickAction { finish() }

        // Registered before transmit so that the first update is caught. After recreation,
        // LiveData delivers the current value again and the matching panel is restored.
        viewModel.progress.observe(this, Observer { show(it) })
        val file = FirmwareDownloadState.DownloadedFirmware.file
        // A null file means there is nothing to install, so the Failed panel shows immediately.
        if (file == null) {
            show(Progress.Failed)
        } else if (savedInstanceState == null) {
            viewModel.transmit(file)
        }
    }

    private fun show(progress: Progress) {
        // For Transmitting(42), the progress panel shows and the restart panel is gone. Restarting
        // shows the restart panel with its indicator. Updated and Failed show the restart panel
        // without the indicator.
        val transmitting = progress is Progress.Transmitting
        progressBinding.root.visibility = if (transmitting) View.VISIBLE else View.GONE
        restartBinding.root.visibility = if (transmitting) View.GONE else View.VISIBLE
        restartBinding.progressIndicator.visibility = if (progress == Progress.Restarting) View.VISIBLE else View.GONE
        when (progress) {
            is Progress.Transmitting -> {
                progressBinding.progressIndicator.progress = progress.percent
                // With percent 42, the indicator is set to 42 and the text is the progress string
                // formatted with 42.
                progressBinding.progressText.text = getString(R.string.hc_firmware_update_progress, progress.percent)
            }
            Progress.Restarting -> {
                restartBinding.toolbar.title = getString(R.string.hc_firmware_update_restarting_title)
                restartBinding.messageText.text = getString(R.string.hc_firmware_update_restarting_message)
                // Disabled while the charge point restarts, so the flow cannot be closed from the
                // button until the outcome (Updated or Failed) is known.
                restartBinding.button.state = ButtonState.Disabled
            }
            is Progress.Updated -> {
                restartBinding.toolbar.title = getString(R.string.hc_firmware_update_installed_title)
                // The installed version's value fills the message's format argument.
                restartBinding.messageText.text = getString(R.string.hc_firmware_update_installed_message, progress.version.value)
                restartBinding.button.state = ButtonState.Enabled
            }
            Progress.Failed -> {
                restartBinding.toolbar.title = getString(R.string.hc_firmware_update_failed_title)
                restartBinding.messageText.text = getString(R.string.hc_firmware_update_failed_message)
                restartBinding.button.state = ButtonState.Enabled
            }
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, TransmitFirmwareUpdateFlowActivity::class.java)
    }
}
