/*
 * Orders lecture master records by their kana course name. Null records are ranked before
 * compareString is reached, and a missing name is treated as an empty string before the
 * comparison.
 */
package com.belnonex.campus.domain.syllabus.comparator.skoukm;

import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;

import java.util.Comparator;

/**
 * 講義マスタの科目名（カナ）の比較クラスです。
 */
public final class SKoukmKamnamKComparator extends SyllabusBaseComparator implements
        Comparator<SKoukm> {

    /**
     * 自インスタンス。
     */
    private static SKoukmKamnamKComparator comp;

    /**
     * コンストラクタ。
     */
    private SKoukmKamnamKComparator() {
    }

    /**
     * インスタンスを取得します。
     *
     * @return 自インスタンス
     */
    public static SKoukmKamnamKComparator getInstance() {
        if (comp == null) {
            comp = new SKoukmKamnamKComparator();
        }

        return comp;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compare(SKoukm koukm1, SKoukm koukm2) {

        // The three null checks settle every case with a null argument: two nulls are equal, null
        // against a record gives -1, and a record against null gives 1, so nulls sort first in
        // ascending order.
        if (koukm1 == null && koukm2 == null) {
            return 0;
        }

        if (koukm1 == null && koukm2 != null) {
            return -1;
        }

        if (koukm1 != null && koukm2 == null) {
            return 1;
        }

        String kamnamK1 = koukm1.getKamnamK();
        String kamnamK2 = koukm2.getKamnamK();

        // Replacing a null name with an empty string lets compareString see only non-null values,
        // so a record without a kana name compares like one whose name is empty.
        kamnamK1 = kamnamK1 == null ? "" : kamnamK1;
        kamnamK2 = kamnamK2 == null ? "" : kamnamK2;

        int ret = compareString(kamnamK1, kamnamK2);

        return ret;
    }
}
