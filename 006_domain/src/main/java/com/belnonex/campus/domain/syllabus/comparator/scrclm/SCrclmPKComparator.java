/*
 * Orders SCrclm records by curriculum code alone, using the inherited compareString, with one
 * shared instance handed out by getInstance.
 */
package com.belnonex.campus.domain.syllabus.comparator.scrclm;

import com.belnonex.campus.domain.syllabus.SCrclm;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * SCrclm Primaryキー Comparatorクラス（カリキュラムコード昇順のComparator）
 */
public final class SCrclmPKComparator extends SyllabusBaseComparator implements Comparator<SCrclm> {
    /**
     * Created by the first getInstance call; later calls reuse it.
     */
    private static SCrclmPKComparator comp = null;

    /**
     * コンストラクタ
     */
    private SCrclmPKComparator() {
    }

    public static SCrclmPKComparator getInstance() {
        if (comp == null) {
            comp = new SCrclmPKComparator();
        }
        return comp;
    }

    public int compare(SCrclm crclm1, SCrclm crclm2) {
        Assert.notNull(crclm1);
        Assert.notNull(crclm2);

        int ret = 0;
        ret = compareString(crclm1.getCrclumcd(), crclm2.getCrclumcd());
        if (ret != 0) {
            return ret;
        }

        // Equal curriculum codes make the records rank equal, since no other field breaks the tie.
        return 0;
    }
}
