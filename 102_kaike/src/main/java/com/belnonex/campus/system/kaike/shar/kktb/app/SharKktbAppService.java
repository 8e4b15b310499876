/*
 * Batch application service contract whose execution is typed to SharKktbExecuteRequest. It adds a
 * query that returns a list of SharKktbDenpyoResponse voucher rows for a
 * SharKktbFindDenpyoRequest, and that query declares it may throw IllegalArgumentException.
 */
package com.belnonex.campus.system.kaike.shar.kktb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbDenpyoResponse;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbExecuteRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbFindDenpyoRequest;

import java.util.List;

public interface SharKktbAppService  extends GenericBatchApplicationService<SharKktbExecuteRequest>{


    /**
     * 伝票データを取得します。
     *  
     * @param request データ取得条件
     * @return 伝票データのリスト
     * @throws IllegalArgumentException
     */
    public List<SharKktbDenpyoResponse> findDenpyoList(SharKktbFindDenpyoRequest request) throws IllegalArgumentException;
}
