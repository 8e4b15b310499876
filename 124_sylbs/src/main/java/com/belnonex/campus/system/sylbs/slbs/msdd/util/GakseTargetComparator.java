package com.belnonex.campus.system.sylbs.slbs.msdd.util;

import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.sylbs.common.bean.GakseTargetBean;

import java.util.Comparator;

/**
 * GakseTargetのコンパレータ
 * 
 * <p>
 * このクラスは GakseTargetBeanのコンパレータです。
 * </p>
 * 
 * @see GakseTargetBean com.belnonex.campus.system.sylbs.common.bean.GakseTargetBean
 */
public class GakseTargetComparator extends SyllabusBaseComparator implements Comparator<GakseTargetBean> {

    /**
     * 2つのGakseTargetBeanで学生ナンバーの比較結果を返却します。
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
    public int compare(GakseTargetBean o1, GakseTargetBean o2) {
        // GakseTargetBeanのエラーチェック
        Assert.notNull(o1);
        // Only the student number decides order. Beans sharing it compare as equal, so a TreeSet
        // or TreeMap built with this comparator keeps just one of them.
        Assert.notNull(o2);

        // GakseTargetBeanのオブジェクト(学生ナンバー)の比較
        return compareString(o1.getGaksekno(), o2.getGaksekno());
    }

}
