/*
 * Orders syllabus file records (SSyllatch) by the sequence number in their composite key,
 * delegating the numeric comparison to compareInteger from SyllabusBaseComparator. The arguments
 * and their keys are asserted non-null up front. getInstance creates the single instance on first
 * use and reuses it afterwards.
 */
package com.belnonex.campus.domain.syllabus.comparator.ssyllatch;

import com.belnonex.campus.domain.syllabus.SSyllatch;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * シラバスファイル情報のシーケンス番号の比較クラスです。
 *
 */
public final class SSyllatchSeqnoComparator extends SyllabusBaseComparator implements Comparator<SSyllatch> {

    /**
     * 自インスタンス。
     */
    private static SSyllatchSeqnoComparator comp;

    /**
     * コンストラクタ。
     */
    private SSyllatchSeqnoComparator() {
    }

    /**
     * インスタンスを取得します。
     *
     * @return 自インスタンス
     */
    public static SSyllatchSeqnoComparator getInstance() {
        if (comp == null) {
            comp = new SSyllatchSeqnoComparator();
        }

        return comp;
    }

    /**
     * {@inheritDoc}
     * <p>各プロパティの優先順は以下の通りです。
     * </p>
     * <ul>
     * <li> シーケンス番号・・・Integer型
     * 最優先
     * </li>
     * </ul>
     */
    @Override
    public int compare(SSyllatch ssyllatch1, SSyllatch ssyllatch2) {

        // The getComp_id().getSeqno() chain below dereferences both the record and its key, so
        // both are asserted here first.
        Assert.notNull(ssyllatch1);
        Assert.notNull(ssyllatch2);

        Assert.notNull(ssyllatch1.getComp_id());
        Assert.notNull(ssyllatch2.getComp_id());

        // シーケンス番号
        int ret = compareInteger(ssyllatch1.getComp_id().getSeqno(),
            ssyllatch2.getComp_id().getSeqno());
        // With a single key, a nonzero result is final, and a tie returns 0, so files sharing a
        // sequence number stay in their input order under a stable sort.
        if (ret != 0) {
            return ret;
        }

        return 0;
    }
}
