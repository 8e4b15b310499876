/*
 * Declares the application service for this batch, typed on NtzkSnhbRequest, with one added call,
 * findSiganCount, that turns a request into a list of count rows.
 */
package com.belnonex.campus.system.nyusi.ntzk.snhb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.nyusi.ntzk.snhb.bean.NtzkSnhbCountResponse;
import com.belnonex.campus.system.nyusi.ntzk.snhb.bean.NtzkSnhbRequest;

import java.util.List;

public interface NtzkSnhbAppService extends GenericBatchApplicationService<NtzkSnhbRequest> {

    public List<NtzkSnhbCountResponse> findSiganCount(NtzkSnhbRequest request) throws IllegalArgumentException;
}
