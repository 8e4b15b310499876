/*
 * Lists KihnYfduResponse entries for one kinzokuym value and saves edits passed as three separate
 * lists for insertion, update and deletion.
 */
package com.belnonex.campus.system.jkcmn.kihn.yfdu.app;

import com.belnonex.campus.system.jkcmn.kihn.yfdu.bean.KihnYfduResponse;

import java.util.List;

public interface KihnYfduAppService {

    List<KihnYfduResponse> findKihnYfduList(String kinzokuym)
            throws IllegalArgumentException;

    void updateKihnYfduList(List<KihnYfduResponse> insertList,
            List<KihnYfduResponse> updateList,
            List<KihnYfduResponse> deleteList) throws IllegalArgumentException;
}
