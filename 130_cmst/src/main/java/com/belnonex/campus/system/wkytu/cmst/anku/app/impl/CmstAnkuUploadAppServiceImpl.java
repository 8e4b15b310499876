/*
 * Runs an upload as a batch and waits for it to finish. The service factory yields the batch named
 * by the request's upload class and the local synchronous batch manager. The request is wrapped in
 * a BatchRequest and capped at 50 rows per run. The method returns the batch's own response with
 * the batch ID set on it. The factory is injected through the annotated setter and must be set
 * before upload is called.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.app.impl;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.impl.LocalSynchronousBatchManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.wkytu.cmst.anku.app.CmstAnkuBatch;
import com.belnonex.campus.system.wkytu.cmst.anku.app.CmstAnkuUploadAppService;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.CmstAnkuGakseUploadResponse;

/**
 * 企画アンケートUploadアプリケーションサービス実装クラス。<br>
 * リクエストのアップロードクラス名のバッチ({@link CmstAnkuBatch})を終了まで実行し(同期実行のバッチ管理)、
 * そのバッチのレスポンスにバッチIDを付けて返します(http経由の画面にも読み終えた回答対象者が渡ります)。
 */
public class CmstAnkuUploadAppServiceImpl extends AbstractBatchApplicationService implements CmstAnkuUploadAppService {

	/** 1回の実行で処理する件数(フレームワークのアップロードサービスの既定値と同じ) */
	private static final Integer DEFAULT_MAXRESULTS = 50;

	/** サービスファクトリ */
	private ServiceFactory appServiceFactory;

	@Override
	public CmstAnkuGakseUploadResponse upload(UploadRequest request) {
		Assert.notNull(request, "requestにnullを指定することはできません");
		Assert.state(getAppServiceFactory() != null, "サービスファクトリの初期化が完了していません。");

		// The upload class name in the request selects which batch service object runs; the
		// factory returns it typed as CmstAnkuBatch.
		CmstAnkuBatch batch = getAppServiceFactory().getServiceObject(request.getUploadClassName(), CmstAnkuBatch.class);

		BatchRequest batchRequest = new BatchRequest();
		batchRequest.setApplicationRequest(request);
		// The limit is set on the same request object already placed in batchRequest, so the batch
		// sees it even though this line runs after the wrapping.
		request.setMaxResults(DEFAULT_MAXRESULTS);

		// The synchronous manager returns the batch ID only after the batch has ended, which is
		// why the response read next is complete.
		Long batchId = getAppServiceFactory().getServiceObject(LocalSynchronousBatchManager.class.getName(), BatchManager.class)
				.execute(batch, batchRequest);
		CmstAnkuGakseUploadResponse response = batch.getResponse();
		response.setBatchId(batchId);
		return response;
	}

	protected ServiceFactory getAppServiceFactory() {
		return appServiceFactory;
	}

	@ApplicationServiceFactory
	public void setAppServiceFactory(ServiceFactory appServiceFactory) {
		this.appServiceFactory = appServiceFactory;
	}
}
