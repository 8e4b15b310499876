/*
 * Orders Code entries by cdkan01 and, when those are equal, by the code number in comp_id; a null
 * cdkan01 on the first argument throws NullPointerException.
 */
package com.belnonex.campus.system.syusy.common.util;

import com.belnonex.campus.domain.Code;

import java.util.Comparator;

public class SyozaitiComparator implements Comparator<Code>{

    public int compare(Code obj1, Code obj2){
        //cdkan01の値でソートし、同値ならコード番号でソート
        if (obj1.getCdkan01().equals(obj2.getCdkan01())) {
            return obj1.getComp_id().getCodeNo().compareTo(obj2.getComp_id().getCodeNo());
        }
        return obj1.getCdkan01().compareTo(obj2.getCdkan01());
    }
}
