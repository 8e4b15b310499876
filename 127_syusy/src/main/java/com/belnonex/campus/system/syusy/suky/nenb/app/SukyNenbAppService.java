/*
 * Batch application-service contract keyed on SukyNenbRequest; besides the inherited batch
 * execution, it offers findGakseCountList, which the panel calls for per-affiliation student
 * counts before starting the batch.
 */
package com.belnonex.campus.system.syusy.suky.nenb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.syusy.suky.nenb.bean.SukyNenbGakseCountResponse;
import com.belnonex.campus.system.syusy.suky.nenb.bean.SukyNenbRequest;

import java.util.List;

/**
 * システム種別＝「修業」、機能名称＝「SukyNenb」のAppService
 */
public interface SukyNenbAppService extends GenericBatchApplicationService<SukyNenbRequest> {

	public List<SukyNenbGakseCountResponse> findGakseCountList(SukyNenbRequest request) throws IllegalArgumentException;
}
