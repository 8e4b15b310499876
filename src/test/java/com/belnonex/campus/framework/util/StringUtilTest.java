package com.belnonex.campus.framework.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * StringUtil.getSpaceString pads fixed-width texts (57 callers): it gives that many half-width spaces, none below 1.
 */
public class StringUtilTest {

    @Test
    public void spaceStringHasTheAskedLength() {
        assertEquals("   ", StringUtil.getSpaceString(3));
        assertEquals("", StringUtil.getSpaceString(0));
    }
}
