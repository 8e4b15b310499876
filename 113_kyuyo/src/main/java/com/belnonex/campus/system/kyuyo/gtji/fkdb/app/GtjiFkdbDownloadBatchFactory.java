/*
 * Builds the list of Batch jobs to run for one transfer-data download request.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdb.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.bean.GtjiFkdbRequest;

import java.util.List;

public interface GtjiFkdbDownloadBatchFactory {
	public List<Batch> createDownloadBatchList(GtjiFkdbRequest gtjiFkdbRequest);
}
