/*
 * Orders syllabus item management records (SSyllkmkr) for form output with a four-level key taken
 * from the composite key: form number and item number compared as strings, then the two counters
 * compared as integers. Each level is consulted only when all earlier levels tie. The records are
 * asserted non-null, and getInstance supplies one lazily created shared instance.
 */
package com.belnonex.campus.domain.syllabus.comparator.ssyllkmkr;

import com.belnonex.campus.domain.syllabus.SSyllkmkr;
import com.belnonex.campus.domain.syllabus.SSyllkmkrPK;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * シラバス項目管理のComparatorサポートクラスです。
 *
 * <ul>
 * <li> 並び順（帳票）
 * </li>
 * </ul>
 *
 */
public final class SSyllkmkrDispordrComparator extends SyllabusBaseComparator implements Comparator<SSyllkmkr> {

    /**
     * 自インスタンス。
     */
    private static SSyllkmkrDispordrComparator comp;

    /**
     * コンストラクタ。
     */
    private SSyllkmkrDispordrComparator() {
    }

    /**
     * インスタンスを取得します。
     *
     * @return 自インスタンス
     */
    public static SSyllkmkrDispordrComparator getInstance() {
        if (comp == null) {
            comp = new SSyllkmkrDispordrComparator();
        }

        return comp;
    }

    /**
     * {@inheritDoc}
     *
     * <ul>
     * <li> 帳票ID + 項目番号 + 改行カウンター + 改行数
     * </li>
     * </ul>
     */
    @Override
    public int compare(SSyllkmkr syllkmkr1, SSyllkmkr syllkmkr2) {

        // Only the records are asserted here. The keys returned by getComp_id are used without a
        // separate check.
        Assert.notNull(syllkmkr1);
        Assert.notNull(syllkmkr2);

        SSyllkmkrPK syllkmkrPK1 = syllkmkr1.getComp_id();
        SSyllkmkrPK syllkmkrPK2 = syllkmkr2.getComp_id();

        // 帳票ID
        int result = compareString(syllkmkrPK1.getFormnum(), syllkmkrPK2.getFormnum());
        // The first differing field decides the order. For example, two records with the same form
        // number and item number but counters 1 and 2 are ordered at the third step, whatever
        // their last counter holds.
        if (result != 0) {
            return result;
        }

        // 項目番号
        result = compareString(syllkmkrPK1.getKomoknum(), syllkmkrPK2.getKomoknum());
        if (result != 0) {
            return result;
        }

        // 改行カウンター
        result = compareInteger(syllkmkrPK1.getKmkrrnum(), syllkmkrPK2.getKmkrrnum());
        if (result != 0) {
            return result;
        }

        // 改行数
        result = compareInteger(syllkmkrPK1.getKmkrcnum(), syllkmkrPK2.getKmkrcnum());

        // The last counter is the final tie-breaker, so its result is returned as is. 0 here means
        // all four key fields match.
        return result;
    }
}
