/*
 * Declares the application service the screen calls. findBssnSghbList turns a BssnSghbRequest into
 * a list of BssnSghbResponse rows, and the inherited batch contract takes a BssnSghbBatchRequest.
 */
package com.belnonex.campus.system.nyusi.bssn.sghb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbBatchRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbResponse;

import java.util.List;

public interface BssnSghbAppService extends GenericBatchApplicationService<BssnSghbBatchRequest> {

    /**
     * 異動者抽出処理
     * @param params
     */
    List<BssnSghbResponse> findBssnSghbList(BssnSghbRequest params);
}
