/*
 * Declares the data access used by this screen's combination handling. Two queries take the
 * screen's request bean: one returns HCyptn entities and the other returns combination response
 * beans. A third operation deletes the given HCptkg entity and returns an int result, and it
 * declares IllegalArgumentException.
 */
package com.belnonex.campus.system.gakno.gkmg.ptnu.dao;

import com.belnonex.campus.domain.entity.HCptkg;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.system.gakno.gkmg.ptnu.bean.GkmgPtnuCptmsResponse;
import com.belnonex.campus.system.gakno.gkmg.ptnu.bean.GkmgPtnuRequest;

import java.util.List;

public interface GkmgPtnuDAO {
    /**
     * @param gkmgPtnuRequest GkmgPtnuRequest
     * @return List<HCyptn>
     */
    List<HCyptn> findHCyptnList(GkmgPtnuRequest gkmgPtnuRequest);

    /**
     * @param gkmgPtnuRequest GkmgPtnuRequest。
     * @return List<GkmgPtnuCptmsResponse>。
     */
    List<GkmgPtnuCptmsResponse> findHCptmsList(GkmgPtnuRequest gkmgPtnuRequest);

    /**
     * @param hcptkg HCptkg。
     */
    int deleteHCptkg(HCptkg hcptkg) throws IllegalArgumentException;

}
