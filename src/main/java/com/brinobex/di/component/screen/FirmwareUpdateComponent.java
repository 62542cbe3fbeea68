package com.brinobex.di.component.screen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.chargepoint.repository.FirmwareRepositoryImpl;
import app.chargepoint.usecase.FirmwareDownloadState;
import app.chargepoint.usecase.UpdateUseCaseFactory;
import app.core.di.module.activity.factory.ViewModelFactory;
import app.firmware.download.DownloadFirmwareUpdateViewModel;
import app.firmware.download.FirmwareDownloadViewModelFactory;

/**
 * The firmware update flows' component: the view model factory of the download flow (the latest
 * firmware from the backend into a file).
 */
public final class FirmwareUpdateComponent {

    public final HcComponent hcComponent;

    public FirmwareUpdateComponent(HcComponent hcComponent) {
        this.hcComponent = hcComponent;
    }

    /** The download flow's view models: its one view model, shared by the flow's fragments. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModelProvider.Factory viewModelFactory() {
        Provider<FirmwareDownloadState> download = (Provider) new UpdateUseCaseFactory(() -> new FirmwareRepositoryImpl(
                hcComponent.chargePointEndpoint, new app.util.Optional.Some<>(hcComponent.networkSchedulers()),
                hcComponent.configurationStore));
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        creators.put(DownloadFirmwareUpdateViewModel.class, (Provider) new FirmwareDownloadViewModelFactory(
                () -> hcComponent.application, download, hcComponent.connectionState,
                () -> hcComponent.ioScheduler, () -> hcComponent.uiScheduler));
        return new ViewModelFactory(creators);
    }
}
