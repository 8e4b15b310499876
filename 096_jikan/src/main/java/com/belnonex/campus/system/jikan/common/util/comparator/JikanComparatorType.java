/*
 * Supplies two reusable orderings for Jikan objects as enum constants that are themselves
 * Comparators. Each constant builds its own ChainComparator from PropertyComparator instances
 * keyed by property paths the first time it is used, and compare forwards to it, so a constant can
 * be passed straight to a sort call.
 */
package com.belnonex.campus.system.jikan.common.util.comparator;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.system.jikan.util.PropertyComparator;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainComparator;

import java.util.Comparator;

public enum JikanComparatorType implements Comparator<Jikan> {

    /** 主キー */
    PRIMARY_KEY {

        // Stays null until the first getComparator call on this constant; from then on it holds
        // the chain that every later comparison reuses.
        private ChainComparator<Jikan> chainComparator = null;

        @Override
        public Comparator<Jikan> getComparator() {

            if (chainComparator == null) {
                chainComparator = new ChainComparator<Jikan>();
                // The dotted strings are paths into nested properties, here four under comp_id,
                // and the add order is the order in which the chain receives them.
                chainComparator.add(new PropertyComparator("comp_id.risyunen"));
                chainComparator.add(new PropertyComparator("comp_id.semekikn"));
                chainComparator.add(new PropertyComparator("comp_id.kougicd"));
                chainComparator.add(new PropertyComparator("comp_id.jikanNo"));
            }
            return chainComparator;
        }
    },
    /** 期間,曜日,時限 */
    KIKAN_YOUBI_JIGEN {

        private ChainComparator<Jikan> chainComparator = null;

        @Override
        public Comparator<Jikan> getComparator() {

            if (chainComparator == null) {
                chainComparator = new ChainComparator<Jikan>();
                chainComparator.add(new PropertyComparator("jkikancd"));
                chainComparator.add(new PropertyComparator("yobikn"));
                chainComparator.add(new PropertyComparator("jigencd"));
                chainComparator.add(new PropertyComparator("kaksyucd"));
            }
            return chainComparator;
        }
    };

    /*
     * (非 Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    public int compare(Jikan o1, Jikan o2) {
        // Fetches the chain on every call, so the first comparison triggers the one-time build.
        return getComparator().compare(o1, o2);
    }

    /**
     * <p>
     * 該当のComparatorを取得する。
     * </p>
     *
     * @return 該当のComparator
     */
    protected abstract Comparator<Jikan> getComparator();

}
