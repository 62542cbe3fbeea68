/*
 * Round-trips the session history filter between two steps. SessionHistoryFiltersFragment.entityOf
 * builds what is stored, and SessionHistoryFragment.filterOf turns a stored entity back into a
 * HistoryFilter.ChargeCardFilter. A narrowed choice must survive unchanged. Choosing every card
 * with scope ALL must read back equal to having no stored filter.
 */
package com.brinobex.presentation.mobile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brinobex.data.local.model.SessionHistoryFilterEntity;

import java.util.Arrays;
import java.util.Collections;

import app.core.domain.entity.HistoryFilter;
import app.ui.items.ChargePointScope;

import org.junit.Test;

/**
 * The history filter as the filters screen stores it and as the history reads it back.
 */
public class SessionHistoryFilterTest {

    @Test
    public void aNarrowedChoiceIsReadBackAsStored() {
        SessionHistoryFilterEntity stored = SessionHistoryFiltersFragment.entityOf(ChargePointScope.PUBLIC,
                Collections.singletonList("04A1B2C3D4"), 2, 10L, 20L);
        HistoryFilter.ChargeCardFilter filter = SessionHistoryFragment.filterOf(stored);

        assertEquals(Collections.singletonList("04A1B2C3D4"), filter.rfIds);
        assertEquals(ChargePointScope.PUBLIC, filter.scope);
        assertEquals(Long.valueOf(10L), filter.startedAfterMillis);
        assertEquals(Long.valueOf(20L), filter.startedBeforeMillis);
    }

    @Test
    public void everyCardAndEveryScopeNarrowNothingLikeNoStoredFilter() {
        SessionHistoryFilterEntity.Present stored = (SessionHistoryFilterEntity.Present) SessionHistoryFiltersFragment.entityOf(
                ChargePointScope.ALL, Arrays.asList("04A1B2C3D4", "04B5C6D7E8"), 2, null, null);
        // Listing both cards with 2 and scope ALL stores an empty card list and a null access
        // value.
        assertTrue(stored.getRfIds().isEmpty());
        assertNull(stored.getAccessValue());

        HistoryFilter.ChargeCardFilter none = SessionHistoryFragment.filterOf(SessionHistoryFilterEntity.NoData.INSTANCE);
        // filterOf on NoData gives the default filter, so equality with it shows the stored entity
        // narrows nothing.
        assertEquals(none, SessionHistoryFragment.filterOf(stored));
        assertEquals(ChargePointScope.ALL, none.scope);
        assertTrue(none.rfIds.isEmpty());
        assertNull(none.startedAfterMillis);
    }
}
