/*
 * Declares operations to list, look up, create, update and delete Ptelp records; only the list
 * query works through PtelpRequest and PtelpResponse beans instead of Ptelp itself.
 */
package com.belnonex.campus.system.pdp.pdpk.tlpu.app;

import com.belnonex.campus.domain.Ptelp;
import com.belnonex.campus.domain.pdp.bean.PtelpRequest;
import com.belnonex.campus.domain.pdp.bean.PtelpResponse;

import java.util.List;

public interface PdpkTlpuAppService {

    /**
     * The declared IllegalArgumentException is unchecked, so callers of these methods are not
     * forced to catch it.
     */
    List<PtelpResponse> findPtelpList(PtelpRequest request) throws IllegalArgumentException;

    Ptelp findPtelpByPrimaryKey(Integer key) throws IllegalArgumentException;

    /**
     * The returned Integer has the same type as the key that findPtelpByPrimaryKey takes.
     */
    Integer createPtelp(Ptelp ptelp) throws IllegalArgumentException;

    void updatePtelp(Ptelp ptelp) throws  IllegalArgumentException;

    void deletePtelp(Ptelp ptelp) throws  IllegalArgumentException;
}
