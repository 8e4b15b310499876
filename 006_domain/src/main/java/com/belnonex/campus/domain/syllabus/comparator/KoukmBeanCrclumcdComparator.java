/*
 * Orders KoukmBean objects by their curriculum code through the base class's string comparison.
 * The single instance is created on the first getInstance call and reused after that.
 */
package com.belnonex.campus.domain.syllabus.comparator;

import com.belnonex.campus.domain.syllabus.bean.KoukmBean;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * KoukmBeanをカリキュラムコード順でソートするためのコンパレータ
 */
public final class KoukmBeanCrclumcdComparator extends SyllabusBaseComparator implements Comparator<KoukmBean> {

    // シングルトン
    private static KoukmBeanCrclumcdComparator comp;
    private KoukmBeanCrclumcdComparator() {
    }
    public static KoukmBeanCrclumcdComparator getInstance() {
        if (comp == null) {
            comp = new KoukmBeanCrclumcdComparator();
        }
        return comp;
    }

    // --------------------------------------------------
    // implements Comparator
    // --------------------------------------------------
    @Override
    public int compare(KoukmBean koukmBean1, KoukmBean koukmBean2) {
        // Both beans and both curriculum codes must be non-null before comparing.
        Assert.notNull(koukmBean1);
        Assert.notNull(koukmBean2);
        Assert.notNull(koukmBean1.getCrclumcd());
        Assert.notNull(koukmBean2.getCrclumcd());
        // Codes compare character by character, not numerically: "10" sorts before "9" because '1'
        // is less than '9'.
        return compareString(koukmBean1.getCrclumcd(), koukmBean2.getCrclumcd());
    }
}
