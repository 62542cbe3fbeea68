/*
 * Returns the SessionHistoryFiltersActivity held by a HistoryFiltersScope, reading the scope's
 * field afresh on every get call.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.SessionHistoryFiltersActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class HistoryFiltersProvider implements Provider {
  public final HistoryFiltersScope owner;

  public HistoryFiltersProvider(HistoryFiltersScope owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    SessionHistoryFiltersActivity filtersActivity = owner.filtersActivity;
    // A null activity throws NullPointerException here, so get never returns null.
    Objects.requireNonNull(filtersActivity, "Cannot return null from a non-@Nullable @Provides method");
    return filtersActivity;
  }
}
