/*
 * Orders SHyokakmk records by sort number ascending with the inherited compareInteger, served
 * through one shared instance from getInstance.
 */
package com.belnonex.campus.domain.syllabus.comparator.shyokakmk;

import com.belnonex.campus.domain.syllabus.SHyokakmk;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * SHyokakmk 表示順序Comparatorクラス（表示順序）
 */
public final class SHyokakmkSortNoComparator extends SyllabusBaseComparator implements Comparator<SHyokakmk> {
    /**
     * Shared instance, built on the first getInstance call.
     */
    private static SHyokakmkSortNoComparator comp = null;

    /**
     * コンストラクタ
     */
    private SHyokakmkSortNoComparator() {
    }

    public static SHyokakmkSortNoComparator getInstance() {
        if (comp == null) {
            comp = new SHyokakmkSortNoComparator();
        }
        return comp;
    }

    public int compare(SHyokakmk hyokakmk1, SHyokakmk hyokakmk2) {
        Assert.notNull(hyokakmk1);
        Assert.notNull(hyokakmk2);

        //表示順昇順
        int ret = compareInteger(hyokakmk1.getSortNo(), hyokakmk2.getSortNo());
        if (ret != 0) {
            return ret;
        }

        // Equal sort numbers rank the records equal, so a stable sort such as List.sort keeps such
        // records in their input order.
        return 0;
    }
}
