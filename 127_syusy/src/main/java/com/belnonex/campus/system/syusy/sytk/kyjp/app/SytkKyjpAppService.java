/*
 * Print-batch application service for the request type, with two lookups keyed by a
 * SytkKyjpPrintType and a year. One returns code and count rows, and the other returns a single
 * Long total. Both match the shape of the SytkKyjpDAO methods of the same names.
 */
package com.belnonex.campus.system.syusy.sytk.kyjp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.sytk.kyjp.bean.SytkKyjpRequest;
import com.belnonex.campus.system.syusy.sytk.kyjp.bean.SytkKyjpResponse;
import com.belnonex.campus.system.syusy.sytk.kyjp.util.SytkKyjpPrintType;

import java.util.List;

/**
 * 求人PRSサービス
 */
public interface SytkKyjpAppService extends GenericPrintBatchApplicationService<SytkKyjpRequest> {

    List<SytkKyjpResponse> findUchiwakeKigyoCountList(SytkKyjpRequest request, SytkKyjpPrintType countType, Integer kyujinen);

    Long findUchiwakeKigyoTotalCount(SytkKyjpRequest request, SytkKyjpPrintType listType, Integer kyujinen);
}
