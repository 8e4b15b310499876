/*
 * Builds staff validity queries through JKyosyYukoKikanKijundyHQLAppender.getQuery for each choice
 * of kinds. It checks that opening and closing parentheses always match, and that choosing no
 * kinds yields only the date range.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The staff validity condition ORs the groups of the chosen in-service kinds inside one parenthesis,
 * whichever kinds are chosen (a search for retired staff alone left a stray parenthesis).
 */
public class JKyosyYukoKikanKijundyHQLAppenderTest {

    /**
     * Holds the condition that query fills: the date is always now, and the map starts empty on
     * each query call.
     */
    public static class Condition {
        private final Map<String, String> useZaisykkn = new HashMap<String, String>();

        public Date getYukoKijundy() {
            return new Date();
        }

        public Map<String, String> getUseZaisykkn() {
            return useZaisykkn;
        }
    }

    private static String query(KubunJkcmn... kinds) {
        Condition condition = new Condition();
        for (KubunJkcmn kind : kinds) {
            condition.getUseZaisykkn().put(kind.getValue(), kind.getValue());
        }
        return new JKyosyYukoKikanKijundyHQLAppender().getQuery(condition, "jagmti");
    }

    /**
     * Opening minus closing parentheses, each counted by stripping every other character; "((a)"
     * gives 2 - 1 = 1, and a balanced string gives 0.
     */
    private static int balance(String hql) {
        return hql.replaceAll("[^(]", "").length() - hql.replaceAll("[^)]", "").length();
    }

    @Test
    public void parenthesesBalanceForEveryChoiceOfKinds() {
        assertEquals(0, balance(query(KubunJkcmn.ZAISYOKU_NO)));
        assertEquals(0, balance(query(KubunJkcmn.ZAISYOKU_YES, KubunJkcmn.ZAISYOKU_NO)));
        assertEquals(0, balance(query(KubunJkcmn.ZAISYOKU_YES)));
        assertEquals("jagmti.id.teksttdy <= :yukoKijundy and jagmti.tekenddy >= :yukoKijundy", query());
    }
}
