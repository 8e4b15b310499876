/*
 * Contract for this feature's application service. It runs batch work driven by a
 * GknoCyjbExecuteRequest through the inherited generic batch interface, and it returns a list of
 * GknoCyjbResponse rows for a CyoiktConRequest.
 */
package com.belnonex.campus.system.gakno.gkno.cyjb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.gakno.common.bean.CyoiktConRequest;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbExecuteRequest;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbResponse;

import java.util.List;

public interface GknoCyjbAppService extends GenericBatchApplicationService<GknoCyjbExecuteRequest> {

    /**
     * IllegalArgumentException is unchecked, so declaring it here does not force callers to catch
     * it.
     */
    public List<GknoCyjbResponse> findGknoCyjbResponseList(CyoiktConRequest request) throws IllegalArgumentException;
}
