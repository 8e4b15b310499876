/*
 * Orders GakrisyuTargetBean objects for Comparator-based sorting: by student ID, then by year,
 * then by lecture code. The two numeric keys go through compareInteger and the lecture code
 * through compareString, both inherited from SyllabusBaseComparator. The first non-zero result is
 * returned.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.util;

import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.sylbs.common.bean.GakrisyuTargetBean;

import java.util.Comparator;

/**
 * GakrisyuTargetのコンパレータ
 * 
 * <p>
 * このクラスは GakrisyuTargetBeanのコンパレータです。
 * </p>
 * 
 * @see GakrisyuTargetBean
 *      com.belnonex.campus.system.sylbs.common.bean.GakrisyuTargetBean
 */
public class CSUrisyuTargetComparator extends SyllabusBaseComparator implements Comparator<GakrisyuTargetBean> {

    /**
     * 2つのGakrisyuTargetBeanで学生ID、履修年、講義コードの比較結果を返却します。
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
    public int compare(GakrisyuTargetBean o1, GakrisyuTargetBean o2) {
        // GakrisyuTargetBeanのエラーチェック
        Assert.notNull(o1);
        // Both arguments are checked before any getter is read.
        Assert.notNull(o2);

        // GakrisyuTargetBeanのオブジェクト(学生ID)の比較
        int ret = compareInteger(o1.getGakseId(), o2.getGakseId());
        // A difference in student ID decides the order by itself, so beans for different students
        // never reach the year or lecture code comparison.
        if (ret != 0) {
            return ret;
        }

        // GakrisyuTargetBeanのオブジェクト(履修年)の比較
        ret = compareInteger(o1.getRisyunen(), o2.getRisyunen());
        if (ret != 0) {
            return ret;
        }

        // GakrisyuTargetBeanのオブジェクト(講義コード)の比較
        ret = compareString(o1.getKougicd(), o2.getKougicd());
        if (ret != 0) {
            return ret;
        }
        // Reached only when all three keys compared equal.
        return 0;
    }

}
