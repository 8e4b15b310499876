/*
 * Orders SBunya records by their composite key. It compares the curriculum code first, then
 * bunyacd1, bunyacd2 and bunyacd3, each with the inherited compareString, and stops at the first
 * field that differs. Callers get the shared instance from getInstance and pass it to sorts or
 * ordered collections.
 */
package com.belnonex.campus.domain.syllabus.comparator.sbunya;

import com.belnonex.campus.domain.syllabus.SBunya;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * SBunya Primaryキー Comparatorクラス（主キーの昇順）
 */
public final class SBunyaPKComparator extends SyllabusBaseComparator implements Comparator<SBunya> {
    /**
     * Shared instance, created on the first getInstance call and returned unchanged on later
     * calls.
     */
    private static SBunyaPKComparator comp = null;

    /**
     * コンストラクタ
     */
    private SBunyaPKComparator() {
    }

    public static SBunyaPKComparator getInstance() {
        if (comp == null) {
            comp = new SBunyaPKComparator();
        }
        return comp;
    }

    public int compare(SBunya bunya1, SBunya bunya2) {
        Assert.notNull(bunya1);
        Assert.notNull(bunya2);
        Assert.notNull(bunya1.getComp_id());
        Assert.notNull(bunya2.getComp_id());

        int ret = 0;
        ret = compareString(bunya1.getComp_id().getCrclumcd(), bunya2.getComp_id().getCrclumcd());
        if (ret != 0) {
            return ret;
        }

        ret = compareString(bunya1.getComp_id().getBunyacd1(), bunya2.getComp_id().getBunyacd1());
        if (ret != 0) {
            return ret;
        }

        ret = compareString(bunya1.getComp_id().getBunyacd2(), bunya2.getComp_id().getBunyacd2());
        if (ret != 0) {
            return ret;
        }

        ret = compareString(bunya1.getComp_id().getBunyacd3(), bunya2.getComp_id().getBunyacd3());
        if (ret != 0) {
            return ret;
        }

        // Reached only when all four key fields compare equal, so the two records rank as equal.
        return 0;
    }
}
