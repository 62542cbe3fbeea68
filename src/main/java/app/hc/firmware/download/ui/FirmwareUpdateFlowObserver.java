/*
 * Steers the firmware update flow activity on the view model's DownloadState. Downloading starts a
 * fresh copy of the activity from its own intent and finishes the current one. Completed applies a
 * theme and navigates from the update-ready dialog to the download fragment. Any other value,
 * including null, throws.
 */
package app.hc.firmware.download.ui;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.flow.handlers.BaseThemedActivity;
import app.firmware.download.DownloadFirmwareUpdateViewModel;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.update.download.DownloadFirmwareUpdateFlowActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareUpdateFlowObserver<T> implements Observer<DownloadFirmwareUpdateViewModel.DownloadState> {
    public final DownloadFirmwareUpdateFlowActivity activity;

    public FirmwareUpdateFlowObserver(DownloadFirmwareUpdateFlowActivity downloadFirmwareUpdateFlowActivity) {
        this.activity = downloadFirmwareUpdateFlowActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(DownloadFirmwareUpdateViewModel.DownloadState downloadState) {
        if (Intrinsics.areEqual(downloadState, DownloadFirmwareUpdateViewModel.DownloadState.Downloading.INSTANCE)) {
            BaseThemedActivity baseThemedActivity = this.activity;
            baseThemedActivity.startActivity(DownloadFirmwareUpdateFlowActivity.createIntent(baseThemedActivity));
            // Finishing right after startActivity replaces this activity, so the back stack does
            // not keep two copies of the flow.
            this.activity.finish();
        } else if (Intrinsics.areEqual(downloadState, DownloadFirmwareUpdateViewModel.DownloadState.Completed.INSTANCE)) {
            // The theme is applied before navigation starts.
            this.activity.setTheme(R.style.NewMotionTheme);
            NavController navController = this.activity.navController;
            navController.navigate(R.id.action_updateReadyDialogFragment_to_downloadFirmwareFragment, null, null);
        } else {
            // This mirrors an exhaustive Kotlin when. An unexpected or null state throws inside
            // the observer callback instead of being silently ignored.
            throw new NoWhenBranchMatchedException();
        }
    }
}
