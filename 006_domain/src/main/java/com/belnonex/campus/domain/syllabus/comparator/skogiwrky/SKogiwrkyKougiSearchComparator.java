/*
 * Orders SKogiwrky rows for the lecture search by the syonamK of the related SKyosy alone, through
 * one lazily created shared instance.
 */
package com.belnonex.campus.domain.syllabus.comparator.skogiwrky;

import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Comparator;

/**
 * SKogiwrky用コンパレータクラス（授業 講義検索専用）<br>
 *
 *
 */
public final class SKogiwrkyKougiSearchComparator extends SyllabusBaseComparator implements
        Comparator<SKogiwrky>{

    /** インスタンス */
    private static SKogiwrkyKougiSearchComparator comp = null;

    /**
     * コンストラクタ<br>
     * 隠蔽化。
     */
    private SKogiwrkyKougiSearchComparator() {
        super();
    }

    /**
     * インスタンス取得<br>
     *
     * @return SKogiwrkyKougiSearchComparator
     */
    public static SKogiwrkyKougiSearchComparator getInstance(){
        // Created on the first call and returned unchanged afterwards.
        if (comp == null) {
        	comp = new SKogiwrkyKougiSearchComparator();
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
    public int compare(SKogiwrky o1, SKogiwrky o2) {
        Assert.notNull(o1);
        Assert.notNull(o2);
        Assert.notNull(o1.getSKyosy());
        Assert.notNull(o2.getSKyosy());

        // 返却用の値
        int ret = 0;

        // リレーションがある場合は設定する。
        String syonamk1 = StringUtil.isEmpty(o1.getSKyosy().getSyonamK()) ? "" : o1.getSKyosy().getSyonamK();
        // Names that StringUtil.isEmpty reports as empty become "", so all such names compare
        // equal to each other and reach compareString as a non-null string.
        String syonamk2 = StringUtil.isEmpty(o2.getSKyosy().getSyonamK()) ? "" : o2.getSKyosy().getSyonamK();

        // 整列順
        ret = compareString(syonamk1, syonamk2);

        return ret;
    }
}
