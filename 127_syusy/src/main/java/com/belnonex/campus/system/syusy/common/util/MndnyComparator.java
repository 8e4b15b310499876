/*
 * Orders SMndny records by mendandy, latest first.
 */
package com.belnonex.campus.system.syusy.common.util;

import com.belnonex.campus.domain.SMndny;

import java.util.Comparator;

public class MndnyComparator implements Comparator<SMndny>{

    public int compare(SMndny obj1, SMndny obj2) {
        int result = 0;
        long mndny1Time = obj1.getMendandy().getTime();
        long mndny2Time = obj2.getMendandy().getTime();
        // An earlier first date returns 1 and sorts after the other; comparing the long times
        // directly avoids casting their difference to int.
        if (mndny1Time < mndny2Time) {
            result = 1;
        } else if (mndny1Time > mndny2Time) {
            result = -1;
        } else {
            result = 0;
        }
        return result;
    }
}
