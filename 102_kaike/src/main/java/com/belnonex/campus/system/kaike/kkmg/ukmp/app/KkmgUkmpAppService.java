/*
 * Application service for the subject list print. It inherits the print-batch operations for
 * KkmgUkmpRequest from GenericPrintBatchApplicationService and adds one lookup returning the
 * HKikmk rows that match a KsnsyocdListFindRequest.
 */
package com.belnonex.campus.system.kaike.kkmg.ukmp.app;

import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.hojin.common.bean.KsnsyocdListFindRequest;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.kkmg.ukmp.bean.KkmgUkmpRequest;

import java.util.List;

public interface KkmgUkmpAppService extends GenericPrintBatchApplicationService<KkmgUkmpRequest> {

    /**
     * @param ksnsyocdListFindRequest
     * @return 検索条件（{@link KsnsyocdListFindRequest}）に該当するリストを返す。
     * @throws IllegalArgumentException
     */
    List<HKikmk> findKsnsyocdList(KsnsyocdListFindRequest ksnsyocdListFindRequest)
            throws IllegalArgumentException;

}
