/*
 * Orders SCrclm records by sort number ascending, then by curriculum code descending when sort
 * numbers tie. Records with no sort number go after all the others.
 */
package com.belnonex.campus.domain.syllabus.comparator.scrclm;

import com.belnonex.campus.domain.syllabus.SCrclm;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * SCrclm Primaryキー Comparatorクラス（表示順序昇順-カリキュラムコードの降順のComparator）
 */
public final class SCrclmSortNoPKDescComparator extends SyllabusBaseComparator implements Comparator<SCrclm> {
    private static SCrclmSortNoPKDescComparator comp = null;

    /**
     * コンストラクタ
     */
    private SCrclmSortNoPKDescComparator() {
    }

    public static SCrclmSortNoPKDescComparator getInstance() {
        if (comp == null) {
            comp = new SCrclmSortNoPKDescComparator();
        }
        return comp;
    }

    public int compare(SCrclm crclm1, SCrclm crclm2) {
        Assert.notNull(crclm1);
        Assert.notNull(crclm2);

        Integer c1 = crclm1.getSortNo();
        Integer c2 = crclm2.getSortNo();

        //null値があった場合には最後尾とする
        if (c1 == null) {
            // A missing sort number is replaced with MAX_VALUE to send it to the end. Sort numbers
            // 3 and null compare as 3 and MAX_VALUE, so the record with 3 comes first. A stored
            // MAX_VALUE ties with null and falls through to the curriculum-code comparison.
            c1 = Integer.MAX_VALUE;
        }
        if (c2 == null) {
            c2 = Integer.MAX_VALUE;
        }

        int ret = compareInteger(c1, c2);
        if (ret == 0) {
            //Primarykeyは降順
            ret = -compareString(crclm1.getCrclumcd(), crclm2.getCrclumcd());
        }
        return ret;
    }
}
