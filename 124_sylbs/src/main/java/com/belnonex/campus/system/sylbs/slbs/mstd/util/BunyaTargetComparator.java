/*
 * Orders BunyaTargetBean values by four string keys in turn: getCrclumcd, then getBunyacd1,
 * getBunyacd2 and getBunyacd3. Each pair is compared with the inherited compareString, the first
 * nonzero result decides, and 0 means all four keys tie.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.util;

import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean;

import java.util.Comparator;

public class BunyaTargetComparator extends SyllabusBaseComparator implements
        Comparator<BunyaTargetBean> {

    @Override
    public int compare(BunyaTargetBean o1, BunyaTargetBean o2) {

        int ret = 0;

        Assert.notNull(o1);
        Assert.notNull(o2);

        // Keys run from most to least significant, so a later key only breaks ties left by the
        // earlier ones.
        ret = compareString(o1.getCrclumcd(), o2.getCrclumcd());
        if (ret != 0) {
            return ret;
        }

        ret = compareString(o1.getBunyacd1(), o2.getBunyacd1());
        if (ret != 0) {
            return ret;
        }

        ret = compareString(o1.getBunyacd2(), o2.getBunyacd2());
        if (ret != 0) {
            return ret;
        }

        ret = compareString(o1.getBunyacd3(), o2.getBunyacd3());
        return ret;

    }

}
