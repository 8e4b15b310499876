/*
 * Orders SJigyo records in ascending order of the jigyonum key held in comp_id.
 */
package com.belnonex.campus.system.syusy.common.util;

import com.belnonex.campus.domain.SJigyo;

import java.util.Comparator;

public class JigyoNumComparator implements Comparator<SJigyo>{

    public int compare(SJigyo obj1, SJigyo obj2){
        return obj1.getComp_id().getJigyonum().compareTo(obj2.getComp_id().getJigyonum());
    }
}
