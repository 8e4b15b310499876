/*
 * Orders SJknwr records by jkikancd, then yobikn, then jigencd. It returns at the first field that
 * differs and returns zero when all three match. yobikn and jigencd pass through
 * StringUtil.nullToEmpty first, while jkikancd goes to compareString as stored.
 */
package com.belnonex.campus.domain.syllabus.comparator.sjknwr;

import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Comparator;

/**
 * SJknwr 開講情報Comparatorクラス
 */
public final class SyllabusKaikoInfoComparator extends SyllabusBaseComparator implements Comparator<SJknwr> {
    /**
     * Shared instance, built by the first getInstance call.
     */
    private static SyllabusKaikoInfoComparator comp = null;

    /**
     * コンストラクタ
     */
    private SyllabusKaikoInfoComparator() {
    }

    public static SyllabusKaikoInfoComparator getInstance() {
        if (comp == null) {
            comp = new SyllabusKaikoInfoComparator();
        }
        return comp;
    }

    public int compare(SJknwr sjknwr1, SJknwr sjknwr2) {
        Assert.notNull(sjknwr1);
        Assert.notNull(sjknwr2);

        // Both the yobikn and jigencd pairs are converted up front, even when the jkikancd
        // comparison alone settles the order.
        String yobikn1 = StringUtil.nullToEmpty(sjknwr1.getYobikn());
        String yobikn2 = StringUtil.nullToEmpty(sjknwr2.getYobikn());

        String jigencd1 = StringUtil.nullToEmpty(sjknwr1.getJigencd());
        String jigencd2 = StringUtil.nullToEmpty(sjknwr2.getJigencd());

        //1.開催期間区分コード昇順
        int ret = compareString(sjknwr1.getJkikancd(), sjknwr2.getJkikancd());
        if (ret != 0) {
            return ret;
        }

        //2.曜日種別コード昇順（nullの場合は空文字に変換）
        ret = compareString(yobikn1, yobikn2);
        if (ret != 0) {
            return ret;
        }

        //3.時限コード昇順（nullの場合は""に変換）
        ret = compareString(jigencd1, jigencd2);
        if (ret != 0) {
            return ret;
        }

        // All three fields are equal, so the records rank equal.
        return 0;
    }
}
