package com.belnonex.campus.system.sylbs.slbs.msdd.util;

import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.sylbs.common.bean.CrclmTargetBean;

import java.util.Comparator;

/**
 * CrclmTargetのコンパレータ
 * 
 * <p>
 * このクラスは CrclmTargetBeanのコンパレータです。
 * </p>
 * 
 * @see CrclmTargetBean
 *      com.belnonex.campus.system.sylbs.common.bean.CrclmTargetBean
 */
public class CrclmTargetComparator extends SyllabusBaseComparator implements Comparator<CrclmTargetBean> {

    /**
     * 2つのCrclmTargetBeanで教育課程(教授要目版)コードの比較結果を返却します。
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
    public int compare(CrclmTargetBean o1, CrclmTargetBean o2) {
        // CrclmTargetBeanのエラーチェック
        Assert.notNull(o1);
        // Only the curriculum code decides order. Beans sharing that code compare as equal, so a
        // sorted set or map built with this comparator keeps only one of them.
        Assert.notNull(o2);

        // CrclmTargetBeanのオブジェクト(教育課程(教授要目版)コード)の比較
        return compareString(o1.getCrclumcd(), o2.getCrclumcd());
    }

}
