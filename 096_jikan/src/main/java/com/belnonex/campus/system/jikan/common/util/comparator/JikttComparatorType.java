/*
 * Supplies three reusable orderings for Jiktt objects. Each enum constant is a Comparator whose
 * compare forwards to a ChainComparator that the constant builds once, on first use, and caches in
 * its own field. Every chain begins with comp_id.risyunen, semekikn, kougicd and jikanNo.
 * PRIMARY_KEY then adds comp_id.jkntanto, SYTANFLG_JKNTANTO adds sytanflg before jkntanto, and
 * SYTANFLG_STAFFNO adds sytanflg followed by kyosy.staffNo in place of jkntanto.
 */
package com.belnonex.campus.system.jikan.common.util.comparator;

import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.system.jikan.util.PropertyComparator;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainComparator;

import java.util.Comparator;

/**
 * <p>
 * 授業時間担当用の<code>Comparator</code>を自動提供する。
 * </p>
 *
 */
public enum JikttComparatorType implements Comparator<Jiktt> {

    /** 主キー */
    PRIMARY_KEY {

        // Stays null until the first getComparator call on this constant, then holds the chain
        // used for all of its comparisons.
        private ChainComparator<Jiktt> chainComparator = null;

        @Override
        public Comparator<Jiktt> getComparator() {

            if (chainComparator == null) {
                chainComparator = new ChainComparator<Jiktt>();
                chainComparator.add(new PropertyComparator("comp_id.risyunen"));
                chainComparator.add(new PropertyComparator("comp_id.semekikn"));
                chainComparator.add(new PropertyComparator("comp_id.kougicd"));
                chainComparator.add(new PropertyComparator("comp_id.jikanNo"));
                chainComparator.add(new PropertyComparator("comp_id.jkntanto"));
            }
            return chainComparator;
        }
    },
    /** 主な担当、担当順 */
    SYTANFLG_JKNTANTO {

        private ChainComparator<Jiktt> chainComparator = null;

        @Override
        public Comparator<Jiktt> getComparator() {

            if (chainComparator == null) {
                chainComparator = new ChainComparator<Jiktt>();
                chainComparator.add(new PropertyComparator("comp_id.risyunen"));
                chainComparator.add(new PropertyComparator("comp_id.semekikn"));
                chainComparator.add(new PropertyComparator("comp_id.kougicd"));
                chainComparator.add(new PropertyComparator("comp_id.jikanNo"));
                // sytanflg is read directly from the Jiktt rather than through comp_id, and is
                // added ahead of jkntanto.
                chainComparator.add(new PropertyComparator("sytanflg"));
                chainComparator.add(new PropertyComparator("comp_id.jkntanto"));
            }
            return chainComparator;
        }
    },
    /** 主な担当、職員番号 */
    SYTANFLG_STAFFNO {

        private ChainComparator<Jiktt> chainComparator = null;

        @Override
        public Comparator<Jiktt> getComparator() {

            // The block runs only while the field is null, so the six add calls happen once per
            // constant.
            if (chainComparator == null) {
                chainComparator = new ChainComparator<Jiktt>();
                chainComparator.add(new PropertyComparator("comp_id.risyunen"));
                chainComparator.add(new PropertyComparator("comp_id.semekikn"));
                chainComparator.add(new PropertyComparator("comp_id.kougicd"));
                chainComparator.add(new PropertyComparator("comp_id.jikanNo"));
                chainComparator.add(new PropertyComparator("sytanflg"));
                // The last key is kyosy.staffNo, a path through the nested kyosy property;
                // comp_id.jkntanto is not part of this chain.
                chainComparator.add(new PropertyComparator("kyosy.staffNo"));
            }
            return chainComparator;
        }
    };

    /*
     * (非 Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    public int compare(Jiktt o1, Jiktt o2) {
        // Forwards to the cached chain; the first call builds it.
        return getComparator().compare(o1, o2);
    }

    /**
     * <p>
     * 該当のComparatorを取得する。
     * </p>
     *
     * @return 該当のComparator
     */
    protected abstract Comparator<Jiktt> getComparator();

}
