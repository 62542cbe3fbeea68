package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The charge tokens tab lists the charge point's tokens, and a tapped token becomes the one
 * marked as selected.
 */
@Config(instrumentedPackages = "sandbox.hc.tokens.list")
public class HcCpCardsFragmentTest extends ChargeTokensTabFixture {

    @Test
    public void listsTheChargePointsTokensAndMarksTheOneSelected() throws Exception {
        assertEquals("Home", name(0));
        assertEquals("Work", name(1));

        rows().getChildAt(1).performClick();
        await(() -> marked(1) && !marked(0));

        rows().getChildAt(0).performClick();
        await(() -> marked(0) && !marked(1));
        assertEquals(Arrays.asList("RFID-1=Home", "RFID-2=Work"), device.tokens());
    }
}
