package app.charging.presentation.model.selection;

import io.reactivex.Single;

import java.util.List;

/**
 * The EVSEs a start may choose from: the charge point's name, the source it was read with, and
 * the EVSE positions.
 */
public final class EvseSelection {
    public final String chargePointName;
    public final Single source;
    public final List positions;

    public EvseSelection(String chargePointName, Single source, List positions) {
        this.chargePointName = chargePointName;
        this.source = source;
        this.positions = positions;
    }
}
