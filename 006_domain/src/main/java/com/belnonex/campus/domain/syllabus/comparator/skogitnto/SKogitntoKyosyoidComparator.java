/*
 * Orders SKogitnto rows by the kyosyoid inside their composite id, through one lazily created
 * shared instance. compare checks both rows and both ids, then hands the single key to
 * compareInteger from the base comparator.
 */
package com.belnonex.campus.domain.syllabus.comparator.skogitnto;

import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * SKogitnto用コンパレータクラス<br>
 *
 *
 */
public final class SKogitntoKyosyoidComparator extends SyllabusBaseComparator implements
        Comparator<SKogitnto>{

    /** インスタンス */
    private static SKogitntoKyosyoidComparator comp = null;

    /**
     * コンストラクタ<br>
     * 隠蔽化。
     */
    private SKogitntoKyosyoidComparator() {
        super();
    }

    /**
     * インスタンス取得<br>
     *
     * @return SKogitntoKyosyoidComparator
     */
    public static SKogitntoKyosyoidComparator getInstance(){
        // The first call builds the instance, and later calls return the same object.
        if (comp == null) {
        	comp = new SKogitntoKyosyoidComparator();
        }
        return comp;
    }

    /**
     * オブジェクトの比較<br>
     *
     * {@inheritDoc}
     * <pre>
     * 比較対象以外のオブジェクト比較はサポートしませんので実装していません。
     *
     */
    @Override
    public int compare(SKogitnto o1, SKogitnto o2) {
        Assert.notNull(o1);
        Assert.notNull(o2);
        Assert.notNull(o1.getComp_id());
        Assert.notNull(o2.getComp_id());

        // 返却用の値
        int ret = 0;

        //　教員IDの整列順（教員IDの昇順）
        ret = compareInteger(o1.getComp_id().getKyosyoid(), o2.getComp_id().getKyosyoid());
        if (ret != 0) {
            return ret;
        }

        // Reached only when the kyosyoid values compare equal, so the result is always
        // compareInteger's.
        return 0;
    }
}
