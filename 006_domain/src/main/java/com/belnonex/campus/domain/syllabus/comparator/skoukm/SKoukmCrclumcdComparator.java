/*
 * Orders lecture master records (SKoukm) by the curriculum code held in their composite key,
 * passing both codes to the inherited compareString helper. The private constructor and the static
 * getInstance factory make callers share one lazily created instance.
 */
package com.belnonex.campus.domain.syllabus.comparator.skoukm;

import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;

import java.util.Comparator;

/**
 * 講義マスタの教育課程コードの比較クラスです。
 */
public final class SKoukmCrclumcdComparator extends SyllabusBaseComparator implements
        Comparator<SKoukm> {

    /**
     * 自インスタンス。
     */
    private static SKoukmCrclumcdComparator comp;

    /**
     * コンストラクタ。
     */
    private SKoukmCrclumcdComparator() {
    }

    /**
     * インスタンスを取得します。
     *
     * @return 自インスタンス
     */
    public static SKoukmCrclumcdComparator getInstance() {
        // The instance is built on the first call only, and every later call returns the object
        // kept in the static field.
        if (comp == null) {
            comp = new SKoukmCrclumcdComparator();
        }

        return comp;
    }

    /**
     * {@inheritDoc}
     * <p>各プロパティの優先順は以下の通りです。
     * </p>
     * <ul>
     * <li> 教育カリキュラムコード・・・String型
     * 最優先
     * </li>
     * <li> なし
     * </li>
     * </ul>
     */
    @Override
    public int compare(SKoukm koukm1, SKoukm koukm2) {

        // 教育カリキュラムコード
        String crclumcd1 = koukm1.getComp_id().getCrclumcd();
        String crclumcd2 = koukm2.getComp_id().getCrclumcd();
        int ret = compareString(crclumcd1, crclumcd2);

        return ret;
    }

}
