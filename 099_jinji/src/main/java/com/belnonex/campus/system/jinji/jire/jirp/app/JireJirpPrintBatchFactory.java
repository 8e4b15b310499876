/*
 * Declares a factory contract that builds a list of framework Batch objects from one
 * JireJirpRequest.
 */
package com.belnonex.campus.system.jinji.jire.jirp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpRequest;

import java.util.List;

public interface JireJirpPrintBatchFactory {

    List<Batch> createPrintBatchList(JireJirpRequest request);
}
