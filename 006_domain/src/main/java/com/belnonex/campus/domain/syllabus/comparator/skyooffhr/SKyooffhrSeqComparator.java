/*
 * Orders lecture timetable records (SKyooffhr) by the sequence number in their composite key,
 * using the inherited compareInteger helper. The records and their keys are asserted non-null
 * first, and getInstance hands out one lazily created instance.
 */
package com.belnonex.campus.domain.syllabus.comparator.skyooffhr;

import com.belnonex.campus.domain.syllabus.SKyooffhr;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * 講義開講時間割のシーケンスの比較クラスです。
 *
 */
public final class SKyooffhrSeqComparator extends SyllabusBaseComparator implements
        Comparator<SKyooffhr> {

    /**
     * 自インスタンス。
     */
    private static SKyooffhrSeqComparator comp;

    /**
     * コンストラクタ。
     */
    private SKyooffhrSeqComparator() {
    }

    /**
     * インスタンスを返します。
     *
     * @return SKyooffhrSeqComparatorオブジェクト
     */
    public static SKyooffhrSeqComparator getInstance() {
        if (comp == null) {
            comp = new SKyooffhrSeqComparator();
        }
        return comp;
    }

    /**
     * {@inheritDoc}
     * <p>各プロパティの優先順は以下の通りです。
     * </p>
     * <ul>
     * <li> シーケンス・・・Integer型
     * 最優先
     * </li>
     * </ul>
     */
    @Override
    public int compare(SKyooffhr skyooffhr1, SKyooffhr skyooffhr2) {

        // These checks come before getComp_id().getSeqnum() is chained, so a missing record or key
        // is caught at this point.
        Assert.notNull(skyooffhr1);
        Assert.notNull(skyooffhr2);

        Assert.notNull(skyooffhr1.getComp_id());
        Assert.notNull(skyooffhr2.getComp_id());

        // シーケンス
        int ret = compareInteger(skyooffhr1.getComp_id().getSeqnum(), skyooffhr2.getComp_id().getSeqnum());
        // The sequence number is the only key. A nonzero result is returned unchanged and a tie
        // ends in 0, so records with equal numbers keep their input order under a stable sort such
        // as List.sort.
        if (ret != 0) {
            return ret;
        }

        return 0;
    }
}
