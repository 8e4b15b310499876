package com.belnonex.campus.system.sylbs.slbs.msdd.util;

import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.sylbs.common.bean.CodeTargetBean;

import java.util.Comparator;

/**
 * CodeTargetのコンパレータ
 * 
 * <p>
 * このクラスは CodeTargetBeanのコンパレータです。
 * </p>
 * 
 * @see CodeTargetBean
 *      com.belnonex.campus.system.sylbs.common.bean.CodeTargetBean
 */
public class CodeTargetComparator extends SyllabusBaseComparator implements Comparator<CodeTargetBean> {

    /**
     * 2つのCodeTargetBeanでコード番号の比較結果を返却します。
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
    public int compare(CodeTargetBean o1, CodeTargetBean o2) {
        // CodeTargetBeanのエラーチェック
        Assert.notNull(o1);
        // Only the code number decides order. Two beans with the same code number compare as
        // equal, so a TreeSet or TreeMap using this comparator keeps just one of them.
        Assert.notNull(o2);

        // CodeTargetBeanのオブジェクト(コード番号)の比較
        return compareString(o1.getCodeNo(), o2.getCodeNo());
    }

}
