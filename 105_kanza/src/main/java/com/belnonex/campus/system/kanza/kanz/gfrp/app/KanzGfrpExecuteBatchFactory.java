/*
 * Declares a factory that turns one KanzGfrpRequest into the list of Batch objects to execute.
 */
package com.belnonex.campus.system.kanza.kanz.gfrp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kanza.kanz.gfrp.bean.KanzGfrpRequest;

import java.util.List;

public interface KanzGfrpExecuteBatchFactory {

	public List<Batch> createExecuteBatchList(KanzGfrpRequest request);

}
