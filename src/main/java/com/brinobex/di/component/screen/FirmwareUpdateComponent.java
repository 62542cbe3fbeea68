package com.brinobex.di.component.screen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.chargepoint.usecase.FirmwareDownloadState;
import app.chargepoint.usecase.FirmwareUpdateUseCaseImpl;
import app.chargepoint.usecase.UpdateUseCaseFactory;
import app.core.di.module.activity.factory.ViewModelFactory;
import app.firmware.download.DownloadFirmwareUpdateViewModel;
import app.firmware.download.FirmwareDownloadViewModelFactory;
import app.firmware.transmit.TransmitFirmwareUpdateViewModel;

/**
 * The firmware update flows' component: the view models of the download flow (the latest firmware
 * from the backend into a file) and of the transmit flow (that file to the charge point).
 */
public final class FirmwareUpdateComponent {

    public final HcComponent hcComponent;

    public FirmwareUpdateComponent(HcComponent hcComponent) {
        this.hcComponent = hcComponent;
    }

    /** The flows' view models, each shared by its flow's screens. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModelProvider.Factory viewModelFactory() {
        Provider<FirmwareDownloadState> download = (Provider) new UpdateUseCaseFactory(hcComponent::firmwareRepository);
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        creators.put(DownloadFirmwareUpdateViewModel.class, (Provider) new FirmwareDownloadViewModelFactory(
                () -> hcComponent.application, download, hcComponent.connectionState,
                () -> hcComponent.ioScheduler, () -> hcComponent.uiScheduler));
        creators.put(TransmitFirmwareUpdateViewModel.class, () -> new TransmitFirmwareUpdateViewModel(hcComponent.application,
                hcComponent.cpConnection, new FirmwareUpdateUseCaseImpl(hcComponent.chargePointConfiguration),
                hcComponent.uiScheduler, hcComponent.ioScheduler));
        return new ViewModelFactory(creators);
    }
}
