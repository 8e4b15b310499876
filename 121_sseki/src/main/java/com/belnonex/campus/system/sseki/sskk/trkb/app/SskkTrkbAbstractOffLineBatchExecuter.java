/*
 * Runs an offline batch under a dummy user. It sets the menu title, registers a global dummy user
 * that carries this executer's env and records the system kind. It then passes the request built
 * by createOffLineBatchRequest to the offline batch service. The resulting batch id and the
 * request stay in fields for later reading.
 */
package com.belnonex.campus.system.sseki.sskk.trkb.app;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.frameworkx.batch.OffLineBatchRequest;
import com.belnonex.campus.frameworkx.batch.OffLineBatchUtil;

import org.apache.commons.cli.CommandLine;

public abstract class SskkTrkbAbstractOffLineBatchExecuter extends AbstractOffLineBatchExecuter {

	private Long batchId;

	private OffLineBatchRequest request;

	public int executeBatch(String userId, String batchName, CommandLine line) {

		// メニュータイトルを設定
		getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", batchName);

		// ダミーユーザーを作成して登録
		DummyUser user = new DummyUser(userId);
		user.setEnv(getEnv());
		UserManager.registerGlobal(user);

		// Runs after registerGlobal and writes the system kind from the subclass's
		// getSystemsyuKubun into the env of the user that UserManager.get() returns at that point.
		UserManager.get().getEnv().set(null, "systemsyu", getSystemsyuKubun().getValue());

		SskkTrkbOffLineBatchAppService batchAppService =
				(SskkTrkbOffLineBatchAppService) ApplicationServiceRegistry.getServiceObject(SskkTrkbOffLineBatchAppService.class);

		Batst batst = null;
		try {
			OffLineBatchRequest offreq = createOffLineBatchRequest(batchName, line);
			// The request is stored before execute, so getRequest still returns it when the
			// service call fails.
			this.setRequest(offreq);
			batst = batchAppService.execute(offreq);
			this.batchId = batst.getBatchId();
		} catch (IllegalArgumentException e) {
			// スタックトレースを出力して異常終了
			e.printStackTrace();
			// An IllegalArgumentException raised while building or executing the request gives
			// exit code 1, and batchId keeps its previous value.
			return 1;
		}

		// On success the exit code is derived from the finished batch's batjyokn by
		// OffLineBatchUtil.
		return OffLineBatchUtil.convertToBatchStatusCode(batst.getBatjyokn());
	}

	public Long getBatchId() {
		return batchId;
	}

	public void setBatchId(Long batchId) {
		this.batchId = batchId;
	}

	public OffLineBatchRequest getRequest() {
		return request;
	}

	public void setRequest(OffLineBatchRequest request) {
		this.request = request;
	}
}
