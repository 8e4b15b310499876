/*
 * Orders SyozkTargetBean objects for Comparator-based sorting: by setting code first, then by the
 * five affiliation codes syozkcd1 through syozkcd5 in that order. Every key is a string compared
 * with compareString from SyllabusBaseComparator. The comparison stops at the first key whose
 * result is non-zero, so later keys only break ties.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.util;

import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.sylbs.common.bean.SyozkTargetBean;

import java.util.Comparator;

/**
 * SyozkTargetのコンパレータ
 * 
 * <p>
 * このクラスは SyozkTargetBeanのコンパレータです。
 * </p>
 * 
 * @see SyozkTargetBean com.belnonex.campus.system.sylbs.common.bean.SyozkTargetBean
 */
public class SyozkTargetComparator extends SyllabusBaseComparator implements Comparator<SyozkTargetBean> {

    /**
     * 2つのSyozkTargetBeanで設置コード、所属コードの比較結果を返却します。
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
    public int compare(SyozkTargetBean o1, SyozkTargetBean o2) {
        // SyozkTargetBeanのエラーチェック
        Assert.notNull(o1);
        // Both arguments are checked before any getter is read.
        Assert.notNull(o2);

        // SyozkTargetBeanのオブジェクト(設置コード)の比較
        int ret = compareString(o1.getSettiCd(), o2.getSettiCd());
        // The setting code outranks every affiliation code, so beans with different setting codes
        // are ordered without reading syozkcd1 to syozkcd5.
        if (ret != 0) {
            return ret;

        }
        // SyozkTargetBeanのオブジェクト(所属コード1)の比較
        ret = compareString(o1.getSyozkcd1(), o2.getSyozkcd1());
        // Each later key only breaks ties. With equal setting codes and equal syozkcd1, syozkcd2
        // values "01" and "02" are ordered by that syozkcd2 result, and syozkcd3 to syozkcd5 are
        // skipped.
        if (ret != 0) {
            return ret;
        }

        // SyozkTargetBeanのオブジェクト(所属コード2)の比較
        ret = compareString(o1.getSyozkcd2(), o2.getSyozkcd2());
        if (ret != 0) {
            return ret;
        }

        // SyozkTargetBeanのオブジェクト(所属コード3)の比較
        ret = compareString(o1.getSyozkcd3(), o2.getSyozkcd3());
        if (ret != 0) {
            return ret;
        }

        // SyozkTargetBeanのオブジェクト(所属コード4)の比較
        ret = compareString(o1.getSyozkcd4(), o2.getSyozkcd4());
        if (ret != 0) {
            return ret;
        }

        // SyozkTargetBeanのオブジェクト(所属コード5)の比較
        ret = compareString(o1.getSyozkcd5(), o2.getSyozkcd5());
        // Reaching the end means all six keys compared equal.
        if (ret != 0) {
            return ret;
        }

        // 全て等しい場合0を返却
        return 0;
    }

}
