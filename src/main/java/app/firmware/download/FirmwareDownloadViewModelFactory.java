/*
 * Dependency-injection provider that builds a DownloadFirmwareUpdateViewModel from five injected
 * providers. Each get() call asks every provider for a value and constructs a new view model. The
 * connection state is cast to its concrete connection type before it is passed on.
 */
package app.firmware.download;

import android.app.Application;

import app.chargepoint.usecase.ConnectionState;
import app.chargepoint.usecase.CpConnection;
import app.chargepoint.usecase.FirmwareDownloadState;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class FirmwareDownloadViewModelFactory implements Provider {
    public final Provider<Application> application;
    public final Provider<ConnectionState> connectionState;
    public final Provider<FirmwareDownloadState> downloadState;
    public final Provider<Scheduler> uiScheduler;
    public final Provider<Scheduler> ioScheduler;

    /**
     * The constructor takes the IO scheduler before the UI scheduler, but get() passes them to the
     * view model in the opposite order, UI first. Keep both orders in mind when changing either
     * signature.
     */
    public FirmwareDownloadViewModelFactory(Provider<Application> application, Provider<FirmwareDownloadState> downloadState, Provider<ConnectionState> connectionState, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler) {
        this.application = application;
        this.downloadState = downloadState;
        this.connectionState = connectionState;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
    }

    /**
     * If the connection-state provider returns anything other than a CpConnection, the cast throws
     * ClassCastException here, when the model is built.
     */
    @Override
    public Object get() {
        // The view model takes (ui, worker); the connection state is the charge point connection.
        return new DownloadFirmwareUpdateViewModel(this.application.get(), this.downloadState.get(), (CpConnection) this.connectionState.get(), this.uiScheduler.get(), this.ioScheduler.get());
    }
}
