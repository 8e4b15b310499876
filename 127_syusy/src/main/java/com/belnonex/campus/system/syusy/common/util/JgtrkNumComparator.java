/*
 * Orders SJgtrk records in ascending order of the jigyonum key held in comp_id.
 */
package com.belnonex.campus.system.syusy.common.util;

import com.belnonex.campus.domain.SJgtrk;

import java.util.Comparator;

public class JgtrkNumComparator implements Comparator<SJgtrk>{

    public int compare(SJgtrk obj1, SJgtrk obj2){
        return obj1.getComp_id().getJigyonum().compareTo(obj2.getComp_id().getJigyonum());
    }
}
