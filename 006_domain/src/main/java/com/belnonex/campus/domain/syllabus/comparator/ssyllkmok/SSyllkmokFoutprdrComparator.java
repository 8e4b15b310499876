/*
 * Orders syllabus item master records (SSyllkmok) by their form output order alone, using the
 * inherited compareInteger helper. Both records are asserted non-null first, and getInstance
 * returns one lazily created instance kept in a static field.
 */
package com.belnonex.campus.domain.syllabus.comparator.ssyllkmok;

import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * シラバス項目マスタの帳票出力順の比較クラスです。
 *
 * <ul>
 * <li> 帳票出力順
 * </li>
 * </ul>
 *
 */
public final class SSyllkmokFoutprdrComparator extends SyllabusBaseComparator implements Comparator<SSyllkmok> {
    /**
     * 自インスタンス。
     */
    private static SSyllkmokFoutprdrComparator comp;

    /**
     * コンストラクタ。
     */
    private SSyllkmokFoutprdrComparator() {
    }

    /**
     * インスタンスを取得します。
     *
     * @return 自インスタンス
     */
    public static SSyllkmokFoutprdrComparator getInstance() {
        if (comp == null) {
            comp = new SSyllkmokFoutprdrComparator();
        }

        return comp;
    }

    /**
     * {@inheritDoc}
     * <p>各プロパティの優先順は以下の通りです。
     * </p>
     * <ul>
     * <li> 帳票出力順・・・Integer型
     * 最優先
     * </li>
     * </ul>
     */
    @Override
    public int compare(SSyllkmok item1, SSyllkmok item2) {
        // The records are asserted before getFoutprdr is called on them.
        Assert.notNull(item1);
        Assert.notNull(item2);

        // 帳票出力順
        int ret = compareInteger(item1.getFoutprdr(), item2.getFoutprdr());
        // foutprdr is the only field compared. A nonzero result is returned, and equal output
        // orders give 0, so such items keep their input order under a stable sort.
        if (ret != 0) {
            return ret;
        }

        return 0;
    }
}
