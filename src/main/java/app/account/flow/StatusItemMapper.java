/*
 * An RxJava Function that ignores the tick it receives. On each call it formats the time since the
 * charging session started into the session_card_charging text, wrapped in Some.
 */
package app.account.flow;

import android.content.res.Resources;


import app.account.common.TimeFormatter;
import app.domain.model.ChargingSession;
import app.ui.items.SecondaryText;
import app.util.Optional;
import io.reactivex.functions.Function;

/**
 * At each refresh tick, the charging session's card line: charging, and for how long so far.
 */
public final class StatusItemMapper<T, R> implements Function<Long, Optional<SecondaryText>> {
    public final Resources resources;
    public final TimeFormatter timeFormatter;
    public final ChargingSession.Status.Charging charging;

    public StatusItemMapper(Resources resources, TimeFormatter timeFormatter, ChargingSession.Status.Charging charging) {
        this.resources = resources;
        this.timeFormatter = timeFormatter;
        this.charging = charging;
    }

    @Override
    public Optional<SecondaryText> apply(Long tick) {
        // startedAt is treated as epoch milliseconds because it is subtracted from
        // currentTimeMillis. The duration is recomputed on each tick, so a device clock change
        // moves it too.
        final String duration = timeFormatter.duration(System.currentTimeMillis() - charging.startedAt);
        // Always returns Some, never an empty Optional, whatever the tick.
        return new Optional.Some<>(new SecondaryText(resources.getString(com.brinobex.home_charging.R.string.session_card_charging, duration)));
    }
}
