/*
 * Orders SKyuga records by their composite key: kyujinen, then kyuseqno, then sykseqno, then
 * syugabcd, returning the first nonzero comparison.
 */
package com.belnonex.campus.system.syusy.common.util;

import com.belnonex.campus.domain.SKyuga;
import com.belnonex.campus.domain.SKyugaPK;

import java.util.Comparator;

public class KyujinGakubuComparator implements Comparator<SKyuga>{

    public int compare(SKyuga obj1, SKyuga obj2) {
        // Stays 0 when all four key fields are equal, so such records rank as equal.
        int result = 0;

        SKyugaPK pk1 = obj1.getComp_id();
        SKyugaPK pk2 = obj2.getComp_id();

        if (pk1.getKyujinen().compareTo(pk2.getKyujinen()) != 0) {  //求人年
            result = pk1.getKyujinen().compareTo(pk2.getKyujinen());
        } else if (pk1.getKyuseqno().compareTo(pk2.getKyuseqno()) != 0) {   //求人NO
            result = pk1.getKyuseqno().compareTo(pk2.getKyuseqno());
        } else if (pk1.getSykseqno().compareTo(pk2.getSykseqno()) != 0) {
            result = pk1.getSykseqno().compareTo(pk2.getSykseqno());
        } else if (pk1.getSyugabcd().compareTo(pk2.getSyugabcd()) != 0) {
            // syugabcd is the last tie-breaker, used only when the first three key fields match.
            result = pk1.getSyugabcd().compareTo(pk2.getSyugabcd());
        }

        return result;
    }
}
