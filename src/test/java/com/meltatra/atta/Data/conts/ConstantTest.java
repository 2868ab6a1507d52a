/*
 * Checks that Constant's three getters each return an empty string, and keep returning it when
 * called again.
 */
package com.meltatra.atta.Data.conts;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstantTest {
    @Test
    public void gettersReturnTheLeftOutValuesEmpty() {
        Constant constant = new Constant();
        // Three rounds check that a second and third call agree with the first.
        for (int i = 0; i < 3; i++) {
            assertEquals("", constant.getBlueDotUrl());
            assertEquals("", constant.getThailandPostAuthenticationActivityId());
            assertEquals("", constant.getEsavingsAuthenticationActivityId());
        }
    }
}
