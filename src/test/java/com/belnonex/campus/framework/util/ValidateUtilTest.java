package com.belnonex.campus.framework.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Full-width length limits under UTF-8, with the bundle setting asciichar.count.onehalf. */
public class ValidateUtilTest {

    @Test
    public void fullWidthLimitCountsAsciiAsHalf() {
        // limit 3: two ASCII characters add one, so 4 characters fit; eight ASCII characters add four, 8 > 7
        assertTrue(ValidateUtil.isWithinLimitsF("ab\u6f22\u5b57", 0, 3));
        assertFalse(ValidateUtil.isWithinLimitsF("abcdefgh", 0, 3));
        assertFalse(ValidateUtil.isWithinLimitsF("\u6f22\u5b57\u6f22\u5b57", 0, 3));
    }
}
