/*
 * Orders SKogitnto rows for the lecture search through one shared instance from getInstance.
 * compare reads three keys in order: the sort number, then sytanflg, then the syonamK of the
 * related SKyosy. Missing values get defaults first. Each later key decides the order only when
 * all earlier keys are equal.
 */
package com.belnonex.campus.domain.syllabus.comparator.skogitnto;

import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Comparator;

/**
 * SKogitnto用コンパレータクラス（授業 講義検索専用）<br>
 *
 *
 */
public final class SKogitntoKougiSearchComparator extends SyllabusBaseComparator implements
        Comparator<SKogitnto>{

    /** インスタンス */
    private static SKogitntoKougiSearchComparator comp = null;

    /**
     * コンストラクタ<br>
     * 隠蔽化。
     */
    private SKogitntoKougiSearchComparator() {
        super();
    }

    /**
     * インスタンス取得<br>
     *
     * @return SKogitntoKougiSearchComparator
     */
    public static SKogitntoKougiSearchComparator getInstance(){
        // Built on the first call and returned unchanged afterwards.
        if (comp == null) {
        	comp = new SKogitntoKougiSearchComparator();
        }
        return comp;
    }

    /**
     * オブジェクトの比較<br>
     *
     * {@inheritDoc}
     * <pre>
     * 比較対象以外のオブジェクト比較はサポートしませんので実装していません。
     * SortNoがnullの場合はMIN値を設定して比較します。
     *
     */
    @Override
    public int compare(SKogitnto o1, SKogitnto o2) {
        Assert.notNull(o1);
        Assert.notNull(o2);
        Assert.notNull(o1.getSKyosy());
        Assert.notNull(o2.getSKyosy());

        // 返却用の値
        int ret = 0;

        // リレーションがある場合は設定する。
        String sytanflg1 = StringUtil.isEmpty(o1.getSytanflg()) ? "" : o1.getSytanflg();
        String sytanflg2 = StringUtil.isEmpty(o2.getSytanflg()) ? "" : o2.getSytanflg();
        String syonamk1 = StringUtil.isEmpty(o1.getSKyosy().getSyonamK()) ? "" : o1.getSKyosy().getSyonamK();
        String syonamk2 = StringUtil.isEmpty(o2.getSKyosy().getSyonamK()) ? "" : o2.getSKyosy().getSyonamK();
        // A null sort number becomes Integer.MIN_VALUE, so a row with no number and a row numbered
        // Integer.MIN_VALUE tie on this key and fall through to the flag.
        Integer sortNo1 = o1.getSortNo() == null ? Integer.MIN_VALUE : o1.getSortNo();
        Integer sortNo2 = o2.getSortNo() == null ? Integer.MIN_VALUE : o2.getSortNo();

        // 整列順
        ret = compareInteger(sortNo1, sortNo2);
        if (ret == 0) {
            // The arguments are swapped compared with the other two keys, so the flag sorts in the
            // reverse of compareString's order.
            ret = compareString(sytanflg2, sytanflg1);
        }
        if (ret == 0) {
            ret = compareString(syonamk1, syonamk2);
        }

        return ret;
    }
}
