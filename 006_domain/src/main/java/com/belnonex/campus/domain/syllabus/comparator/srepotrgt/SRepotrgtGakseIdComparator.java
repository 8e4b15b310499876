/*
 * Orders assignment report target records (SRepotrgt) by the gakseId value in their composite key,
 * using the inherited compareInteger helper. Null records and null keys are rejected by assertions
 * before the comparison. getInstance shares one lazily created instance among all callers.
 */
package com.belnonex.campus.domain.syllabus.comparator.srepotrgt;

import com.belnonex.campus.domain.syllabus.SRepotrgt;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * 課題の科目・レポート対象の在学ＩＤの比較クラスです。
 *
 */
public final class SRepotrgtGakseIdComparator extends SyllabusBaseComparator
    implements Comparator<SRepotrgt> {

    /**
     * 自インスタンス。
     */
    private static SRepotrgtGakseIdComparator comp;

    /**
     * コンストラクタ。
     */
    private SRepotrgtGakseIdComparator() {
    }

    /**
     * インスタンスを取得します。
     *
     * @return 自インスタンス
     */
    public static SRepotrgtGakseIdComparator getInstance() {
        if (comp == null) {
            comp = new SRepotrgtGakseIdComparator();
        }

        return comp;
    }

    /**
     * {@inheritDoc}
     * <p>各プロパティの優先順は以下の通りです。
     * </p>
     * <ul>
     * <li> 在学ＩＤ・・・Integer型
     * 最優先
     * </li>
     * </ul>
     */
    @Override
    public int compare(SRepotrgt srepotrgt1, SRepotrgt srepotrgt2) {

        // Both levels are asserted, the record and then its key, because the comparison reads
        // gakseId through getComp_id on each argument.
        Assert.notNull(srepotrgt1);
        Assert.notNull(srepotrgt2);

        Assert.notNull(srepotrgt1.getComp_id());
        Assert.notNull(srepotrgt2.getComp_id());

        // 在学ＩＤ
        int ret = compareInteger(srepotrgt1.getComp_id().getGakseId(),
            srepotrgt2.getComp_id().getGakseId());
        // gakseId is the sole criterion. A nonzero result decides the order, and records with the
        // same gakseId compare as 0, so a stable sort keeps them in their input order.
        if (ret != 0) {
            return ret;
        }

        return 0;
    }
}
