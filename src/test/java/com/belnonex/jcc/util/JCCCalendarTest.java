/*
 * Tests era and western date conversion through DateUtil. jpn parses a western date and formats it
 * in the Japanese era, and west does the reverse. The first test covers the last day of each era
 * and the first day of the next. The last test expects ConvertFailedException for dates outside
 * their era, an unknown era letter and a day that does not exist.
 */
package com.belnonex.jcc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.DateUtil.EraType;

import org.junit.Test;

/**
 * Japanese-era and western calendar conversion, driven through DateUtil.
 */
public class JCCCalendarTest {

    private static String jpn(String west) {
        return DateUtil.convertDateToString(DateUtil.convertStringToDate(west), EraType.JAPANESE_ERA);
    }

    private static String west(String jpn) {
        return DateUtil.convertDateToString(DateUtil.convertStringToDate(jpn));
    }

    @Test
    public void westToJapaneseSwitchesEraOnFirstDay() {
        // Each pair is the last day of one era and the day after it; for example, 1912/07/29 is
        // Meiji 45 and 1912/07/30 is Taisho 1.
        assertEquals("M01/01/01", jpn("1868/01/01"));
        assertEquals("M45/07/29", jpn("1912/07/29"));
        assertEquals("T01/07/30", jpn("1912/07/30"));
        assertEquals("T15/12/24", jpn("1926/12/24"));
        assertEquals("S01/12/25", jpn("1926/12/25"));
        assertEquals("S64/01/07", jpn("1989/01/07"));
        assertEquals("H01/01/08", jpn("1989/01/08"));
        // DateUtil still gives Heisei year 31 for 2019/05/01.
        assertEquals("H31/05/01", jpn("2019/05/01"));
        // before Meiji there is no era: the conversion fails and DateUtil gives ""
        assertEquals("", jpn("1867/12/31"));
        // In fiscal-year formatting, year 1 of an era is written as 元 rather than 1.
        assertEquals("平成元年度", DateUtil.convertNendoToFormattedString(1989, EraType.JAPANESE_ERA));
        assertEquals("昭和63年度", DateUtil.convertNendoToFormattedString(1988, EraType.JAPANESE_ERA));
    }

    @Test
    public void japaneseToWest() {
        assertEquals("1989/01/07", west("S64/01/07"));
        // The parser also takes a lowercase era letter followed by packed two-digit year, month
        // and day.
        assertEquals("1989/01/08", west("h010108"));
        assertEquals("1912/07/30", west("T01/07/30"));
        // The parser also takes a kanji era prefix with an unpadded month and day.
        assertEquals("2013/06/05", west("平25/6/5"));
    }

    @Test
    public void dateOutsideItsEraOrUnknownEraFails() {
        // S64/01/08 is after the last Showa day, 1989/01/07. H01/01/07 is before Heisei begins,
        // and T15/12/25 is after Taisho ends. X is no era, and February 30 does not exist. fail(s)
        // names any string that parses.
        for (String s : new String[] {"S64/01/08", "H01/01/07", "T15/12/25", "X01/01/01", "H26/02/30"}) {
            try {
                DateUtil.convertStringToDate(s);
                fail(s);
            } catch (ConvertFailedException e) {
                // expected
            }
        }
    }
}
