package app.firmware.download;

import android.app.Application;

import app.chargepoint.usecase.ConnectionState;
import app.chargepoint.usecase.FirmwareDownloadState;

import javax.inject.Provider;

import io.reactivex.Scheduler;

/**
 * Creates a new DownloadFirmwareUpdateViewModel on each get().
 */
public final class FirmwareDownloadViewModelFactory implements Provider {
    public final Provider<Application> application;
    public final Provider<ConnectionState> connectionState;
    public final Provider<FirmwareDownloadState> downloadState;
    public final Provider<Scheduler> uiScheduler;
    public final Provider<Scheduler> ioScheduler;

    public FirmwareDownloadViewModelFactory(Provider<Application> application, Provider<FirmwareDownloadState> downloadState, Provider<ConnectionState> connectionState, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler) {
        this.application = application;
        this.downloadState = downloadState;
        this.connectionState = connectionState;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public Object get() {
        // ioScheduler and uiScheduler share the type Provider<w>, so swapping them compiles
        // silently. The view model receives them in this order.
        return new DownloadFirmwareUpdateViewModel(this.application.get(), this.downloadState.get(), this.connectionState.get(), this.ioScheduler.get(), this.uiScheduler.get());
    }
}
