package com.belnonex.campus.domain.common.jikan.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** Months of a year that starts in a given month, kept in insertion order by {@link ArraySet}. */
public class MonthAndDateMapTest {

    @Test
    public void yearStartingInAprilRunsAprilToMarch() {
        MonthAndDateMap map = MonthAndDateMap.newInstance(4, false);
        assertEquals(Arrays.asList(4, 5, 6, 7, 8, 9, 10, 11, 12, 1, 2, 3), map.getMonthList());
        assertEquals(12, map.size());
    }
}
