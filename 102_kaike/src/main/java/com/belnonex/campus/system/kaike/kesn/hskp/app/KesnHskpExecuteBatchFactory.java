/*
 * Declares how one KesnHskpRequest is turned into the list of Batch jobs to run.
 */
package com.belnonex.campus.system.kaike.kesn.hskp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.kesn.hskp.bean.KesnHskpRequest;

import java.util.List;

public interface KesnHskpExecuteBatchFactory {

    List<Batch> createExecuteBatchList(KesnHskpRequest request);
}
