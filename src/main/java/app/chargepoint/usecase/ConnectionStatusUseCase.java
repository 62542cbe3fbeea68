/*
 * Streams charge point connection statuses and holds back the firmware status until the firmware
 * version has been read. Statuses come from the state use case, and each one passes through a
 * Single. For the firmware kind, that Single first runs the configuration repository's firmware
 * version fetch and then emits the status. Every other kind is emitted at once. A failed firmware
 * fetch ends the whole stream with that error.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointConfigurationRepository;
import app.chargepoint.usecase.ConnectionState.ConnectionStatus;

import io.reactivex.Observable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class ConnectionStatusUseCase implements ConnectionStatusSource {


    public final ChargePointStateUseCase connectionRepository;
    public final ChargePointConfigurationRepository configurationRepository;

    public ConnectionStatusUseCase(ChargePointStateUseCase chargePointConnectionRepository, ChargePointConfigurationRepository chargePointConfigurationRepository) {
        Intrinsics.checkNotNullParameter(chargePointConnectionRepository, "chargePointConnectionRepository");
        Intrinsics.checkNotNullParameter(chargePointConfigurationRepository, "chargePointConfigurationRepository");

        connectionRepository = chargePointConnectionRepository;
        configurationRepository = chargePointConfigurationRepository;
    }

    @Override
    public Observable<ConnectionStatus> invoke() {
        // flatMapSingle subscribes to each inner Single as its status arrives and merges the
        // results. A status received after the firmware one may therefore be emitted before it
        // while the fetch runs.
        Observable<ConnectionStatus> flatMap = connectionRepository.observeChargePointState().flatMapSingle((ConnectionStatus it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            if (Intrinsics.areEqual(it, ConnectionStatus.Kind.Firmware.INSTANCE)) {
                // Wait for the firmware version before passing the status on.
                Single firmwareVersion = configurationRepository.getFirmwareVersion();
                Objects.requireNonNull(firmwareVersion);
                return io.reactivex.Completable.fromSingle(firmwareVersion).andThen(Single.just(it));
            } else {
                return Single.just(it);
            }
        });
        Intrinsics.checkNotNullExpressionValue(flatMap, "chargePointConnectionRep\u2026      }\n                }");
        return flatMap;
    }
}
