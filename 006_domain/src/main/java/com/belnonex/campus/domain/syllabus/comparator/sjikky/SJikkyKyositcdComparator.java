/*
 * Orders SJikky records ascending by the kyositcd field of their composite key, using the
 * inherited compareString. getInstance hands out one shared instance.
 */
package com.belnonex.campus.domain.syllabus.comparator.sjikky;

import com.belnonex.campus.domain.syllabus.SJikky;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * SJikky 教員識別コードComparatorクラス
 */
public final class SJikkyKyositcdComparator extends SyllabusBaseComparator implements Comparator<SJikky> {
    /**
     * Shared instance, created on first use by getInstance.
     */
    private static SJikkyKyositcdComparator comp = null;

    /**
     * コンストラクタ
     */
    private SJikkyKyositcdComparator() {
    }

    public static SJikkyKyositcdComparator getInstance() {
        if (comp == null) {
            comp = new SJikkyKyositcdComparator();
        }
        return comp;
    }

    public int compare(SJikky jikky1, SJikky jikky2) {
        Assert.notNull(jikky1);
        Assert.notNull(jikky2);

        //教員識別コード昇順
        int ret = compareString(jikky1.getComp_id().getKyositcd(), jikky2.getComp_id().getKyositcd());
        if (ret != 0) {
            return ret;
        }
        // Equal kyositcd values rank equal, and no further field is compared.
        return 0;
    }
}
