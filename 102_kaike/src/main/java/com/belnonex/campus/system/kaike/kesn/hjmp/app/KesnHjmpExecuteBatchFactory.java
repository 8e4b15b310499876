/*
 * Builds, from one KesnHjmpRequest, the list of Batch objects to execute.
 */
package com.belnonex.campus.system.kaike.kesn.hjmp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.kesn.hjmp.bean.KesnHjmpRequest;

import java.util.List;

public interface KesnHjmpExecuteBatchFactory {

    List<Batch> createExecuteBatchList(KesnHjmpRequest request);
}
