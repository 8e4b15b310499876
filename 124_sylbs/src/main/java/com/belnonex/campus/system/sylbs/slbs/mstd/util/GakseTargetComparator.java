/*
 * Orders GakseTargetBean values by the single string key getGaksekno, compared with the inherited
 * compareString after both beans pass Assert.notNull.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.util;

import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.sylbs.common.bean.GakseTargetBean;

import java.util.Comparator;

public class GakseTargetComparator extends SyllabusBaseComparator implements Comparator<GakseTargetBean> {

    public GakseTargetComparator() {

    }

    @Override
    public int compare(GakseTargetBean o1, GakseTargetBean o2) {
        Assert.notNull(o1);
        Assert.notNull(o2);
        // There is no secondary key, so beans with equal getGaksekno compare as 0.
        return compareString(o1.getGaksekno(), o2.getGaksekno());
    }

}
