/*
 * Bundles what one connector offers for the list items: an availability rule value, a minimum
 * power, the connector rules it accepts, card and start/stop support, and whether it is DC. The
 * constructor rejects any null object argument with an exception before assigning anything, and
 * every field is final.
 */
package app.ui.items;

import app.domain.model.ConnectorRule;
import app.domain.model.PowerMin;
import app.domain.model.RuleValue;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectorCapabilities {

    // region variables

    public final RuleValue available;

    public final PowerMin power;

    /**
     * The array is kept as passed, not copied, so later writes to it by the caller show through
     * here.
     */
    public final ConnectorRule[] types;

    public final RuleValue supportsTnmCard;

    public final RuleValue supportsStartStop;

    public final boolean isDc;

    // endregion

    // region lifecycle

    public ConnectorCapabilities(
            RuleValue available,
            PowerMin power,
            ConnectorRule[] types,
            RuleValue supportTnmCard,
            RuleValue supportStartStop,
            boolean isDc) {
        Intrinsics.checkNotNullParameter(available, "available");
        Intrinsics.checkNotNullParameter(power, "power");
        Intrinsics.checkNotNullParameter(types, "types");
        Intrinsics.checkNotNullParameter(supportTnmCard, "supportTnmCard");
        Intrinsics.checkNotNullParameter(supportStartStop, "supportStartStop");
        this.available = available;
        this.power = power;
        this.types = types;
        this.supportsTnmCard = supportTnmCard;
        this.supportsStartStop = supportStartStop;
        this.isDc = isDc;
    }

    // endregion

}
