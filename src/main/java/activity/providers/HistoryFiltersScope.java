/*
 * Stores the SessionHistoryFiltersActivity that HistoryFiltersProvider hands out; the final field
 * is set only in the constructor.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.SessionHistoryFiltersActivity;

import module.base.ModuleBase;

public class HistoryFiltersScope extends ModuleBase {

  public final SessionHistoryFiltersActivity filtersActivity;

  public HistoryFiltersScope(SessionHistoryFiltersActivity filtersActivity) {
    this.filtersActivity = filtersActivity;
  }
}
