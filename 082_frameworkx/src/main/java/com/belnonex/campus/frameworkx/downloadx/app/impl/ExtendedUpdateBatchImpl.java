/*
 * Online batch that runs one update through ExtendedUpdateDAO, using the application request cast
 * to DownloadRequest, and logs the affected row count. On a DataAccessException it logs a header
 * and then each message in the cause chain, one per line, and rethrows. Otherwise it reports a
 * normal end.
 */
package com.belnonex.campus.frameworkx.downloadx.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.BatchState;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadBatch;
import com.belnonex.campus.frameworkx.downloadx.dao.ExtendedUpdateDAO;

public class ExtendedUpdateBatchImpl extends AbstractBatch implements DownloadBatch {

	private ExtendedUpdateDAO extendedUpdateDAO;

	@Override
	public BatchResult execute() {
		try{
 		// The cast requires the batch request to carry a DownloadRequest; any other type fails
 		// with ClassCastException before the update runs.
 		Integer count = getExtendedUpdateDAO().update((DownloadRequest) getBatchRequest().getApplicationRequest());
		batchLogger.info("更新件数[%s]件", count);
		}catch(DataAccessException e){
			batchLogger.error("処理中にエラーが発生しました");
			// Walks the chain starting at the first cause, so the exception's own message is not
			// logged here.
			for(Throwable t = e.getCause();t != null;t = t.getCause()){
				batchLogger.error("    " + t.getMessage());
			}
			// Rethrowing keeps the failure visible to the batch framework instead of returning
			// NORMALEND.
			throw e;
		}
		return new BatchResult(BatchState.NORMALEND);
	}

	@Override
	public Kubun getBatchType() {
		return KubunCommon.BATCHTYPE_ONLINE;
	}

	@Override
	public String getName(){
		// The display name is read from the environment entry "menuTitle" under the UNYOU_KINOU
		// key.
		return super.getEnv().getString(KubunCommon.UNYOU_KINOU,"menuTitle");	
	}
	
	public ExtendedUpdateDAO getExtendedUpdateDAO() {
		return extendedUpdateDAO;
	}

	@DAO
	public void setExtendedUpdateDAO(ExtendedUpdateDAO updateDAO) {
		this.extendedUpdateDAO = updateDAO;
	}

}
