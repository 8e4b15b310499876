/*
 * Starts the student-summary run from the screen. It builds a batch chain holding the graduation
 * batch, the year-end batch or both, as chosen by the request flags, and hands the chain to the
 * batch manager. Each chained batch gets its own request carrying the screen's planned graduation
 * date. The screen request itself travels as the application request of the BatchRequest.
 */
package com.belnonex.campus.system.gakse.gkse.stgb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.gakse.gkse.nrfb.bean.GkseNrfbRequest;
import com.belnonex.campus.system.gakse.gkse.sotb.bean.GkseSotbRequest;
import com.belnonex.campus.system.gakse.gkse.stgb.app.GkseStgbAppService;
import com.belnonex.campus.system.gakse.gkse.stgb.app.GkseStgbNrfbBatch;
import com.belnonex.campus.system.gakse.gkse.stgb.app.GkseStgbSotbBatch;
import com.belnonex.campus.system.gakse.gkse.stgb.bean.GkseStgbRequest;

/**
 * {@link GkseStgbAppService}の実装クラスです。
 * <p>
 * 画面で選んだ学生区分のバッチ(正規生: 卒業者、非正規生: 年度終了)を、画面の卒業予定日を日付としてチェインにして実行します。
 */
public class GkseStgbAppServiceImpl extends AbstractBatchApplicationService implements GkseStgbAppService {

	/** アプリケーションサービスファクトリ */
	private ServiceFactory applicationServiceFactory;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long executeBatch(GkseStgbRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		Assert.notNull(request.getSotenddy(), "sotenddyにnullを指定することはできません");

		EnvProperties env = UserManager.get().getEnv();
		// The chain title is read from the environment's menuTitle entry for UNYOU_KINOU, with the
		// dialog-title message passed as the third argument. The chain is marked as an online
		// batch.
		BatchChain batchChain = new BatchChain(env.getString(KubunCommon.UNYOU_KINOU, "menuTitle",
				MessageManager.getMessage("gksestgb.batch.dialog.title")), KubunCommon.BATCHTYPE_ONLINE);
		// Graduation is added before year-end, so when both flags are set the graduation batch
		// sits first in the chain.
		if (request.isExecsotb()) {
			GkseSotbRequest sotbRequest = new GkseSotbRequest();
			sotbRequest.setDate(request.getSotenddy());
			batchChain.add(getApplicationServiceFactory().getServiceObject(GkseStgbSotbBatch.class), sotbRequest);
		}
		if (request.isExecnrfb()) {
			GkseNrfbRequest nrfbRequest = new GkseNrfbRequest();
			nrfbRequest.setDate(request.getSotenddy());
			batchChain.add(getApplicationServiceFactory().getServiceObject(GkseStgbNrfbBatch.class), nrfbRequest);
		}
		BatchRequest batchRequest = new BatchRequest();
		batchRequest.setApplicationRequest(request);
		// If neither flag is set, the chain is still passed on, with no batch in it.
		return getBatchManager().execute(batchChain, batchRequest);
	}

	/**
	 * @return applicationServiceFactory
	 */
	protected ServiceFactory getApplicationServiceFactory() {
		return applicationServiceFactory;
	}

	/**
	 * @param applicationServiceFactory セットする applicationServiceFactory
	 */
	@ApplicationServiceFactory
	public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
		this.applicationServiceFactory = applicationServiceFactory;
	}

}
