/*
 * Declares the service the condition panel calls: a student-count query over a WbstFindRequest,
 * plus the batch operations inherited from GenericBatchApplicationService, typed to the same
 * request class.
 */
package com.belnonex.campus.system.kyomu.wbst.skkb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;

import java.util.List;

public interface WbstSkkbAppService extends GenericBatchApplicationService<WbstFindRequest>{
    
    /**
     * 学生数件数の取得
     * 
     * @return 学生数件数
     */
    public List<WbstFindCountResponse> findGakseCount(WbstFindRequest request) throws IllegalArgumentException;

}
