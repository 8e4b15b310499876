package com.belnonex.campus.domain.syllabus.comparator.ssyllkmok;

import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * シラバス項目マスタの入力順の比較クラスです。
 *
 * <ul>
 * <li> 表示区分
 * </li>
 * <li> 入力順
 * </li>
 * </ul>
 *
 */
public final class SSyllkmokInpordrComparator extends SyllabusBaseComparator implements Comparator<SSyllkmok> {
    /**
     * 自インスタンス。
     */
    private static SSyllkmokInpordrComparator comp;

    /**
     * コンストラクタ。
     */
    private SSyllkmokInpordrComparator() {
    }

    /**
     * インスタンスを取得します。
     *
     * @return 自インスタンス
     */
    public static SSyllkmokInpordrComparator getInstance() {
        // Created on the first call and returned again afterwards. The comparator keeps no fields.
        if (comp == null) {
            comp = new SSyllkmokInpordrComparator();
        }

        return comp;
    }

    /**
     * {@inheritDoc}
     * <p>各プロパティの優先順は以下の通りです。
     * </p>
     * <ul>
     * <li> 表示区分・・・String型
     * 最優先
     * </li>
     * <li> 入力順・・・Integer型
     * 最下位
     * </li>
     * </ul>
     */
    @Override
    public int compare(SSyllkmok item1, SSyllkmok item2) {
        // Only the records are checked. Display class and input order are read from the record
        // itself.
        Assert.notNull(item1);
        Assert.notNull(item2);

        // 表示区分
        int ret = compareString(item1.getDispkbn(), item2.getDispkbn());
        // Display class groups the items first. Input order sorts only within one class, so it
        // never moves an item into another class's group.
        if (ret != 0) {
            return ret;
        }

        // 入力順
        ret = compareInteger(item1.getInpordr(), item2.getInpordr());
        // Items equal on both keys tie and keep their incoming order under a stable sort.
        if (ret != 0) {
            return ret;
        }

        return 0;
    }
}
