/*
 * Orders report records that carry an achievement status (SRepoatch) by the sequence number in
 * their composite key. Each argument and its key is asserted non-null, and the two numbers then go
 * to the inherited compareInteger helper. Callers reach the comparator through a lazily created
 * static instance.
 */
package com.belnonex.campus.domain.syllabus.comparator.srepoatch;

import com.belnonex.campus.domain.syllabus.SRepoatch;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * 達成状況が付け加えられているレポートのシーケンス番号の比較クラスです。
 *
 */
public final class SRepoatchSeqnoComparator extends SyllabusBaseComparator implements Comparator<SRepoatch> {

    /**
     * 自インスタンス。
     */
    private static SRepoatchSeqnoComparator comp;

    /**
     * コンストラクタ。
     */
    private SRepoatchSeqnoComparator() {
    }

    /**
     * インスタンスを取得します。
     *
     * @return 自インスタンス
     */
    public static SRepoatchSeqnoComparator getInstance() {
        if (comp == null) {
            comp = new SRepoatchSeqnoComparator();
        }

        return comp;
    }

    /**
     * {@inheritDoc}
     * <p>各プロパティの優先順は以下の通りです。
     * </p>
     * <ul>
     * <li> シーケンス番号・・・int型
     * 最優先
     * </li>
     * </ul>
     */
    @Override
    public int compare(SRepoatch srepoatch1, SRepoatch srepoatch2) {

        // Asserting the record and then its key follows the order in which getComp_id().getSeqno()
        // dereferences them.
        Assert.notNull(srepoatch1);
        Assert.notNull(srepoatch2);

        Assert.notNull(srepoatch1.getComp_id());
        Assert.notNull(srepoatch2.getComp_id());

        // シーケンス番号
        int ret = compareInteger(srepoatch1.getComp_id().getSeqno(),
                srepoatch2.getComp_id().getSeqno());
        // Only one field is compared. Any difference is returned directly, and equal sequence
        // numbers yield 0, which leaves such records in their existing order under a stable sort.
        if (ret != 0) {
            return ret;
        }

        return 0;
    }
}
