package com.belnonex.campus.domain.syllabus.comparator.ssyllkmok;

import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * シラバス項目マスタの比較クラスです。
 *
 * <ul>
 * <li> 表示区分
 * </li>
 * <li> 表示順
 * </li>
 * </ul>
 *
 */
public final class SSyllkmokDispordrComparator extends SyllabusBaseComparator implements Comparator<SSyllkmok> {
    /**
     * 自インスタンス。
     */
    private static SSyllkmokDispordrComparator comp;

    /**
     * コンストラクタ。
     */
    private SSyllkmokDispordrComparator() {
    }

    /**
     * インスタンスを取得します。
     *
     * @return 自インスタンス
     */
    public static SSyllkmokDispordrComparator getInstance() {
        // Created on the first call and returned again afterwards. The comparator keeps no fields.
        if (comp == null) {
            comp = new SSyllkmokDispordrComparator();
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
     * <li> 表示順・・・Integer型
     * 最下位
     * </li>
     * </ul>
     */
    @Override
    public int compare(SSyllkmok item1, SSyllkmok item2) {
        // Only the records are checked. Display class and order are read from the record itself,
        // not from a key object.
        Assert.notNull(item1);
        Assert.notNull(item2);

        // 表示区分
        int ret = compareString(item1.getDispkbn(), item2.getDispkbn());
        // Display class groups the items first. Display order sorts only within one class, so it
        // never moves an item into another class's group.
        if (ret != 0) {
            return ret;
        }

        // 表示順
        ret = compareInteger(item1.getDispordr(), item2.getDispordr());
        if (ret != 0) {
            return ret;
        }

        return 0;
    }
}
