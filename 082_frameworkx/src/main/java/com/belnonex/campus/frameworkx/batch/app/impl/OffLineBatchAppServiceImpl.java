/*
 * Runs one offline batch end to end and returns its status record. The request's class name is
 * resolved to a Batch through the injected service factory, wrapped together with the batch name,
 * and passed to the injected synchronous batch manager, which assigns a batch id and runs the
 * batch in the calling thread. That id is then used to read back the status row. Both setters must
 * have been called before execute.
 */
package com.belnonex.campus.frameworkx.batch.app.impl;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.OffLineBatchRequest;
import com.belnonex.campus.frameworkx.batch.OffLineBatchWrapper;
import com.belnonex.campus.frameworkx.batch.app.OffLineBatchAppService;
import com.belnonex.campus.frameworkx.batch.impl.LocalSynchronousBatchManager;

public class OffLineBatchAppServiceImpl implements OffLineBatchAppService {
	private static final Logger logger = Logger.getLogger(OffLineBatchAppServiceImpl.class);

	private LocalSynchronousBatchManager batchManager;
	private ServiceFactory appServiceFactory;

	public ServiceFactory getAppServiceFactory() {
		return appServiceFactory;
	}

	@ApplicationServiceFactory
	public void setAppServiceFactory(ServiceFactory appServiceFactory) {
		this.appServiceFactory = appServiceFactory;
	}

	public LocalSynchronousBatchManager getBatchManager() {
		return this.batchManager;
	}

	@ApplicationService
	public void setBatchManager(LocalSynchronousBatchManager batchManager) {
		this.batchManager = batchManager;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Batst execute(OffLineBatchRequest request)
			throws IllegalArgumentException {
		// The class name and batch name are required, while the application request is optional
		// and is handled below.
		Assert.notNull(request, "requestにnullを指定することはできません");
		Assert.notNull(request.getBatchClassName(),
			"request.getBatchClassName()にnullを指定することはできません");
		Assert.notNull(request.getBatchName(),
			"request.getBatchName()にnullを指定することはできません");

		// バッチ処理区分に対応したバッチ処理クラスを取得する
		Batch batch = null;
		try {
			// Any exception from the lookup, such as an unknown class name, becomes an
			// IllegalArgumentException that carries the class name, matching the interface
			// contract.
			batch = (Batch) getAppServiceFactory().getServiceObject(request.getBatchClassName(), Batch.class);
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalArgumentException(String.format("指定されたリクエストのバッチクラスのインスタンス化に失敗しました[batchClassName=%s]", request.getBatchClassName()));
		}

		logger.info("バッチ処理を実行します=[name=%s,class=%s]", new Object[]{request.getBatchName(),
			batch.getClass().getName()});

		// リクエストの組み立て
		BatchRequest batchRequest = new BatchRequest();
		// A null application request is not copied, so the BatchRequest keeps whatever value it
		// starts with.
		if (request.getApplicationRequest() != null) {
			batchRequest.setApplicationRequest(request.getApplicationRequest());
		}

		// バッチ実行
		Long batchId = getBatchManager().execute(
			new OffLineBatchWrapper(batch, request.getBatchName()), batchRequest);

		logger.info("バッチ処理を完了しました=[name=%s,class=%s,batchId=%s]",
			new Object[]{request.getBatchName(), batch.getClass().getName(), batchId});

		// The synchronous manager has already run the batch in this thread, so this lookup happens
		// only after the run has ended.
		return getBatchManager().findUniqueBatstByBatchId(batchId);
	}

}
