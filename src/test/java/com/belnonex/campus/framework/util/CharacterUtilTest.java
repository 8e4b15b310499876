package com.belnonex.campus.framework.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Kana to romaji through the table in {@link CharacterSet}. */
public class CharacterUtilTest {

    @Test
    public void convertsKanaToHepburnRomaji() {
        // contracted sounds, double consonant, long vowel mark
        assertEquals("kyouto", CharacterUtil.convertDefaultRomajiFromKana("キョウト"));
        assertEquals("HATTORI", CharacterUtil.convertCapitalRomajiFromKana("ハットリ"));
        assertEquals("kohi", CharacterUtil.convertSmallRomajiFromKana("コーヒー"));
        // half-width kana with voiced marks; each delimited word is capitalized
        assertEquals("Yamada Jirou", CharacterUtil.convertCamelRomajiFromKana("ﾔﾏﾀﾞ ｼﾞﾛｳ"));
        assertEquals("Mari\u30fbAnne", CharacterUtil.convertCamelRomajiFromKana("マリ・アンネ"));
    }
}
