/*
 * Orders SJknwr records for lecture search by three string fields in turn: jkikancd, then yobikn,
 * then jigencd. Each field is turned into a non-null string and then compared with the inherited
 * compareString. A later field is compared only while all earlier ones are equal, and the last
 * result reached is returned.
 */
package com.belnonex.campus.domain.syllabus.comparator.sjknwr;

import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Comparator;

/**
 * SJknwr 講義検索SORT順Comparatorクラス（開催期間コード、曜日種別コード、時限コードの昇順のComparator）
 */
public final class SJknwrKougiSearchComparator extends SyllabusBaseComparator implements Comparator<SJknwr> {
    /**
     * Shared instance, created on the first getInstance call.
     */
    private static SJknwrKougiSearchComparator comp = null;

    /**
     * コンストラクタ
     */
    private SJknwrKougiSearchComparator() {
    }

    public static SJknwrKougiSearchComparator getInstance() {
        if (comp == null) {
            comp = new SJknwrKougiSearchComparator();
        }
        return comp;
    }

    public int compare(SJknwr sjknwr1, SJknwr sjknwr2) {
        Assert.notNull(sjknwr1);
        Assert.notNull(sjknwr2);

        int ret = 0;
        // Where StringUtil.isEmpty reports the code empty, an empty string is used instead, so all
        // such records share one key and sort together.
        String jkikancd1 = StringUtil.isEmpty(sjknwr1.getJkikancd()) ? "" : sjknwr1.getJkikancd();
        String jkikancd2 = StringUtil.isEmpty(sjknwr2.getJkikancd()) ? "" : sjknwr2.getJkikancd();

        // The yobikn and jigencd pairs pass through StringUtil.nullToEmpty before reaching
        // compareString.
        String yobikn1 = StringUtil.nullToEmpty(sjknwr1.getYobikn());
        String yobikn2 = StringUtil.nullToEmpty(sjknwr2.getYobikn());

        String jigencd1 = StringUtil.nullToEmpty(sjknwr1.getJigencd());
        String jigencd2 = StringUtil.nullToEmpty(sjknwr2.getJigencd());

        //1.開催期間区分コードの昇順
        ret = this.compareString(jkikancd1, jkikancd2);

        //2.曜日種別コードの昇順（nullが入っている場合は空文字に変換）
        if (ret == 0) {
             ret = this.compareString(yobikn1, yobikn2);
        }

        //3.時限コードの昇順（nullが入っている場合は空文字に変換）
        if (ret == 0) {
            ret = this.compareString(jigencd1, jigencd2);
        }

        return ret;
    }
}
