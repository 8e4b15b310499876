/*
 * Orders SJknwr records by campus code ascending. Each value first passes through
 * StringUtil.nullToEmpty and is then compared with the inherited compareString. getInstance
 * supplies one shared instance.
 */
package com.belnonex.campus.domain.syllabus.comparator.sjknwr;

import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Comparator;

/**
 * SJknwr キャンパスコードComparatorクラス
 */
public final class SyllabusCampusComparator extends SyllabusBaseComparator implements Comparator<SJknwr> {
    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static SyllabusCampusComparator comp = null;

    /**
     * コンストラクタ
     */
    private SyllabusCampusComparator() {
    }

    public static SyllabusCampusComparator getInstance() {
        if (comp == null) {
            comp = new SyllabusCampusComparator();
        }
        return comp;
    }

    public int compare(SJknwr sjknwr1, SJknwr sjknwr2) {
        Assert.notNull(sjknwr1);
        Assert.notNull(sjknwr2);

        String campuscd1 = StringUtil.nullToEmpty(sjknwr1.getCampuscd());
        String campuscd2 = StringUtil.nullToEmpty(sjknwr2.getCampuscd());

        //1.キャンパスコード昇順（nullの場合は空文字に変換）
        int ret = compareString(campuscd1, campuscd2);
        if (ret != 0) {
            return ret;
        }

        // Equal campus codes rank the records equal, so a stable sort such as List.sort keeps them
        // in their input order.
        return 0;
    }
}
