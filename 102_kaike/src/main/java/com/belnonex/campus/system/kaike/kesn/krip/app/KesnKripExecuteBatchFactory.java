/*
 * Declares how one KesnKripRequest is turned into the list of Batch jobs to run.
 */
package com.belnonex.campus.system.kaike.kesn.krip.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.kesn.krip.bean.KesnKripRequest;

import java.util.List;

public interface KesnKripExecuteBatchFactory {

    List<Batch> createExecuteBatchList(KesnKripRequest request);
}
