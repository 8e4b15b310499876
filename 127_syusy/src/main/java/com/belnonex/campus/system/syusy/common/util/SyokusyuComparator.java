/*
 * Orders SKyusy records by the composite key fields kyujinen, then kyuseqno, then sykseqno,
 * returning the first nonzero comparison or 0 when all three match.
 */
package com.belnonex.campus.system.syusy.common.util;

import com.belnonex.campus.domain.SKyusy;
import com.belnonex.campus.domain.SKyusyPK;

import java.util.Comparator;

public class SyokusyuComparator implements Comparator<SKyusy>{

    public int compare(SKyusy obj1, SKyusy obj2) {
        int result = 0;

        SKyusyPK pk1 = obj1.getComp_id();
        SKyusyPK pk2 = obj2.getComp_id();

        if (pk1.getKyujinen().compareTo(pk2.getKyujinen()) != 0) {  //求人年
            result = pk1.getKyujinen().compareTo(pk2.getKyujinen());
        } else if (pk1.getKyuseqno().compareTo(pk2.getKyuseqno()) != 0) {   //求人NO
            result = pk1.getKyuseqno().compareTo(pk2.getKyuseqno());
        } else if (pk1.getSykseqno().compareTo(pk2.getSykseqno()) != 0) {
            // sykseqno decides only when kyujinen and kyuseqno are both equal.
            result = pk1.getSykseqno().compareTo(pk2.getSykseqno());
        }

        return result;
    }
}
