/*
 * Orders lecture master records for lecture search by kaikoKn first, then by the curriculum code
 * in the composite key when the kaikoKn values tie. Both records and their keys are asserted
 * non-null before any value is read. getInstance returns one lazily created shared instance.
 */
package com.belnonex.campus.domain.syllabus.comparator.skoukm;

import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Comparator;

/**
 * 講義マスタの講義基礎情報を検索するためのComparatorクラスです。
 *
 */
public final class SKoukmKougiSearchComparator extends SyllabusBaseComparator implements Comparator<SKoukm> {

    /**
     * 自インスタンス。
     */
    private static SKoukmKougiSearchComparator comp;

    /**
     * コンストラクタ。
     */
    private SKoukmKougiSearchComparator() {
    }

    /**
     * インスタンスを取得します。
     *
     * @return 自インスタンス
     */
    public static SKoukmKougiSearchComparator getInstance() {
        if (comp == null) {
            comp = new SKoukmKougiSearchComparator();
        }

        return comp;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compare(SKoukm skoukm1, SKoukm skoukm2) {

        // The key objects are checked as well as the records, because the tie-break step reads the
        // curriculum code through getComp_id.
        Assert.notNull(skoukm1);
        Assert.notNull(skoukm2);

        Assert.notNull(skoukm1.getComp_id());
        Assert.notNull(skoukm2.getComp_id());

        int ret = 0;

        // Any kaikoKn that StringUtil.isEmpty reports as empty is replaced by "", so all such
        // values compare alike in the first step.
        String kaikokn1 = StringUtil.isEmpty(skoukm1.getKaikoKn()) ? "" : skoukm1.getKaikoKn();
        String kaikokn2 = StringUtil.isEmpty(skoukm2.getKaikoKn()) ? "" : skoukm2.getKaikoKn();

        // 開講局
        ret = compareString(kaikokn1, kaikokn2);
        // 教育課程コード
        if (ret == 0) {
            // The curriculum code only breaks ties: two records with equal kaikoKn are ordered by
            // their codes, while differing kaikoKn values decide the order on their own.
            ret = compareString(skoukm1.getComp_id().getCrclumcd(), skoukm2.getComp_id().getCrclumcd());
        }

        return ret;
    }
}
