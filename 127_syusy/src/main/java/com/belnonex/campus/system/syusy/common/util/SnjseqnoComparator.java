/*
 * Orders SSinro records by snjseqno in descending order, because the second argument's value calls
 * compareTo on the first's.
 */
package com.belnonex.campus.system.syusy.common.util;

import com.belnonex.campus.domain.SSinro;

import java.util.Comparator;

public class SnjseqnoComparator implements Comparator<SSinro>{

    public int compare(SSinro obj1, SSinro obj2){
        return obj2.getComp_id().getSnjseqno().compareTo(obj1.getComp_id().getSnjseqno());
    }
}
