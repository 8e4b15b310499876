/*
 * Declares the application service for this print batch, typed to KanzGfrpRequest, and adds
 * findSsnsricdList, which returns a list of Code values.
 */
package com.belnonex.campus.system.kanza.kanz.gfrp.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.gfrp.bean.KanzGfrpRequest;

import java.util.List;

public interface KanzGfrpAppService extends GenericPrintBatchApplicationService<KanzGfrpRequest> {

	public List<Code> findSsnsricdList();
}
