/*
 * Declares a batch application service driven by NijiDpjbBatchRequest that can also look up denpyo
 * rows matching a NijiDpjbFindDenpyoRequest and return them as NijiDpjbDenpyoResponse entries.
 */
package com.belnonex.campus.system.kaike.niji.dpjb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kaike.niji.dpjb.bean.NijiDpjbBatchRequest;
import com.belnonex.campus.system.kaike.niji.dpjb.bean.NijiDpjbDenpyoResponse;
import com.belnonex.campus.system.kaike.niji.dpjb.bean.NijiDpjbFindDenpyoRequest;

import java.util.List;

public interface NijiDpjbAppService extends GenericBatchApplicationService<NijiDpjbBatchRequest> {
    public List<NijiDpjbDenpyoResponse> findDenpyoList(NijiDpjbFindDenpyoRequest request) throws IllegalArgumentException;

}
