/*
 * Supplies three reusable orderings for Jikky objects. Each enum constant acts as a Comparator
 * that forwards to a ChainComparator it builds on first use. All three start with the same four
 * comp_id paths (risyunen, semekikn, kougicd, jikanNo) and differ only in what follows:
 * PRIMARY_KEY adds comp_id.kyositcd, SYUKYFLG_KYOSITCD puts syukyflg before it, and
 * SYUKYFLG_SORTNO_KYOSITCD also puts kyost.sortNo between syukyflg and kyositcd.
 */
package com.belnonex.campus.system.jikan.common.util.comparator;

import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.system.jikan.util.PropertyComparator;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainComparator;

import java.util.Comparator;

/**
 * <p>
 * 授業教室用の<code>Comparator</code>を自動提供する。
 * </p>
 *
 */
public enum JikkyComparatorType implements Comparator<Jikky> {

    /** 主キー */
    PRIMARY_KEY {

        // Per-constant cache that stays null until getComparator first runs; because it is
        // declared in the constant body, the three constants never share a chain.
        private ChainComparator<Jikky> chainComparator = null;

        @Override
        public Comparator<Jikky> getComparator() {

            if (chainComparator == null) {
                chainComparator = new ChainComparator<Jikky>();
                chainComparator.add(new PropertyComparator("comp_id.risyunen"));
                chainComparator.add(new PropertyComparator("comp_id.semekikn"));
                chainComparator.add(new PropertyComparator("comp_id.kougicd"));
                chainComparator.add(new PropertyComparator("comp_id.jikanNo"));
                // This is the only key this constant adds beyond the four shared comp_id paths.
                chainComparator.add(new PropertyComparator("comp_id.kyositcd"));
            }
            return chainComparator;
        }
    },
    /** 主な教室、教室 */
    SYUKYFLG_KYOSITCD {

        private ChainComparator<Jikky> chainComparator = null;

        @Override
        public Comparator<Jikky> getComparator() {

            if (chainComparator == null) {
                chainComparator = new ChainComparator<Jikky>();
                chainComparator.add(new PropertyComparator("comp_id.risyunen"));
                chainComparator.add(new PropertyComparator("comp_id.semekikn"));
                chainComparator.add(new PropertyComparator("comp_id.kougicd"));
                chainComparator.add(new PropertyComparator("comp_id.jikanNo"));
                // syukyflg is a direct property, not under comp_id, and is added before kyositcd
                // in the chain.
                chainComparator.add(new PropertyComparator("syukyflg"));
                chainComparator.add(new PropertyComparator("comp_id.kyositcd"));
            }
            return chainComparator;
        }
    },
    /** 主な教室、表示順（教室）、教室 */
    SYUKYFLG_SORTNO_KYOSITCD {

        private ChainComparator<Jikky> chainComparator = null;

        @Override
        public Comparator<Jikky> getComparator() {

            if (chainComparator == null) {
                chainComparator = new ChainComparator<Jikky>();
                chainComparator.add(new PropertyComparator("comp_id.risyunen"));
                chainComparator.add(new PropertyComparator("comp_id.semekikn"));
                chainComparator.add(new PropertyComparator("comp_id.kougicd"));
                chainComparator.add(new PropertyComparator("comp_id.jikanNo"));
                chainComparator.add(new PropertyComparator("syukyflg"));
                // kyost.sortNo reaches through a nested kyost property, unlike the comp_id keys,
                // and sits between syukyflg and kyositcd.
                chainComparator.add(new PropertyComparator("kyost.sortNo"));
                chainComparator.add(new PropertyComparator("comp_id.kyositcd"));
            }
            return chainComparator;
        }
    };

    /*
     * (非 Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    public int compare(Jikky o1, Jikky o2) {
        // Each call goes through getComparator, so the chain is built on the first comparison and
        // reused after that.
        return getComparator().compare(o1, o2);
    }

    /**
     * <p>
     * 該当のComparatorを取得する。
     * </p>
     *
     * @return 該当のComparator
     */
    protected abstract Comparator<Jikky> getComparator();

}
