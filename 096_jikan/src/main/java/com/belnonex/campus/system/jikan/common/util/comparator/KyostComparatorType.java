/*
 * Supplies two reusable orderings for Kyost objects as enum constants that are Comparators. Each
 * one forwards compare to a ChainComparator that it builds on first use and then keeps.
 * PRIMARY_KEY uses kyositcd alone, while SORTNO_KYOSITCD adds sortNo ahead of kyositcd.
 */
package com.belnonex.campus.system.jikan.common.util.comparator;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.system.jikan.util.PropertyComparator;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainComparator;

import java.util.Comparator;

/**
 * <p>
 * 教室マスタ用の<code>Comparator</code>を自動提供する。<br>
 * </p>
 *
 */
public enum KyostComparatorType implements Comparator<Kyost> {

    /** 主キー */
    PRIMARY_KEY {

        private ChainComparator<Kyost> chainComparator = null;

        @Override
        public Comparator<Kyost> getComparator() {

            if (chainComparator == null) {
                chainComparator = new ChainComparator<Kyost>();
                // This is a single-entry chain, so kyositcd is the only property this constant
                // compares.
                chainComparator.add(new PropertyComparator("kyositcd"));
            }
            return chainComparator;
        }
    },
    /** 表示順、教室 */
    SORTNO_KYOSITCD {

        private ChainComparator<Kyost> chainComparator = null;

        @Override
        public Comparator<Kyost> getComparator() {

            if (chainComparator == null) {
                chainComparator = new ChainComparator<Kyost>();
                // sortNo is added before kyositcd, so it comes first in the chain and kyositcd
                // follows it.
                chainComparator.add(new PropertyComparator("sortNo"));
                chainComparator.add(new PropertyComparator("kyositcd"));
            }
            return chainComparator;
        }
    };

    /*
     * (非 Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    public int compare(Kyost o1, Kyost o2) {
        // Delegates to the chain of the calling constant, which is built the first time it is
        // needed.
        return getComparator().compare(o1, o2);
    }

    /**
     * <p>
     * 該当のComparatorを取得する。
     * </p>
     *
     * @return 該当のComparator
     */
    protected abstract Comparator<Kyost> getComparator();

}
