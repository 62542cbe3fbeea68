package unnamed;

import app.hc.firmware.download.ui.FirmwareDownloadObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The OK of the firmware download's error dialogs (0: the general error, 1: no internet): either
 * way the download has ended, so the download flow closes and the update can be started again.
 */
public final class DialogCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    public final Object owner;

    public DialogCallback(int id, Object owner) {
        super(0);
        this.id = id;
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        ((FirmwareDownloadObserver<?>) owner).fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
