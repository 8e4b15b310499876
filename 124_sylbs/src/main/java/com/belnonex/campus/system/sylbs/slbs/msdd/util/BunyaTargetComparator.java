/*
 * Orders BunyaTargetBean objects for Comparator-based sorting. It compares the curriculum code
 * first, then the three field codes bunyacd1, bunyacd2 and bunyacd3. Each key goes through
 * compareString, inherited from SyllabusBaseComparator, and the first non-zero result decides the
 * order.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.util;

import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean;

import java.util.Comparator;

/**
 * BunyaTargetのコンパレータ
 * 
 * <p>
 * このクラスは BunyaTargetBeanのコンパレータです。
 * </p>
 * 
 * @see BunyaTargetBean
 *      com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean
 */
public class BunyaTargetComparator extends SyllabusBaseComparator implements Comparator<BunyaTargetBean> {

    /**
     * 2つのBunyaTargetBeanで教育課程(教授要目版)コード、分野コードの比較結果を返却します。
     * 
     * @param o1
     *            比較オブジェクト1
     * @param o2
     *            比較オブジェクト2
     * @return 比較結果(大：1 等：0 小：-1)
     * @exception IllegalArgumentException
     *                共通ライブラリが発行する例外
     */
    @Override
    public int compare(BunyaTargetBean o1, BunyaTargetBean o2) {
        // BunyaTargetBeanのエラーチェック
        Assert.notNull(o1);
        // Both arguments are checked before any getter is read, so no key comparison runs on a
        // null bean.
        Assert.notNull(o2);

        // BunyaTargetBeanのオブジェクト(教育課程(教授要目版)コード)の比較
        int ret = compareString(o1.getCrclumcd(), o2.getCrclumcd());
        // Keys are tried from most to least significant. If the curriculum codes are equal and the
        // bunyacd1 values are "A" and "B", the bunyacd1 result is returned and bunyacd2 and
        // bunyacd3 are never read.
        if (ret != 0) {
            return ret;
        }

        // BunyaTargetBeanのオブジェクト(分野大分類コード)の比較
        ret = compareString(o1.getBunyacd1(), o2.getBunyacd1());
        if (ret != 0) {
            return ret;
        }

        // BunyaTargetBeanのオブジェクト(分野中分類コード)の比較
        ret = compareString(o1.getBunyacd2(), o2.getBunyacd2());
        if (ret != 0) {
            return ret;
        }

        // BunyaTargetBeanのオブジェクト(分野小分類コード)の比較
        ret = compareString(o1.getBunyacd3(), o2.getBunyacd3());
        if (ret != 0) {
            return ret;
        }

        // Control reaches here only when all four comparisons returned 0, so ret is 0.
        return ret;
    }

}
