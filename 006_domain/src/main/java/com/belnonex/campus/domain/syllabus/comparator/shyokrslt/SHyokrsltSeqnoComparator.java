/*
 * Orders SHyokrslt records by the sequence number in their composite key, compared with the
 * inherited compareString.
 */
package com.belnonex.campus.domain.syllabus.comparator.shyokrslt;

import com.belnonex.campus.domain.syllabus.SHyokrslt;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * SHyokrslt Comparatorクラス（シーケンスNOの昇順のComparator）
 */
public final class SHyokrsltSeqnoComparator extends SyllabusBaseComparator implements Comparator<SHyokrslt> {
    /**
     * Shared instance, built by the first getInstance call and reused afterwards.
     */
    private static SHyokrsltSeqnoComparator comp = null;

    public static SHyokrsltSeqnoComparator getInstance() {
        if (comp == null) {
            comp = new SHyokrsltSeqnoComparator();
        }
        return comp;
    }

    public int compare(SHyokrslt o1, SHyokrslt o2) {
        Assert.notNull(o1);
        Assert.notNull(o2);
        Assert.notNull(o1.getComp_id());
        Assert.notNull(o2.getComp_id());

        int ret = 0;
        // The sequence number is compared as a string, not a number, so the order follows
        // compareString's rules for text.
        ret = compareString(o1.getComp_id().getSeqno(), o2.getComp_id().getSeqno());
        if (ret != 0) {
            return ret;
        }

        return 0;
    }
}
