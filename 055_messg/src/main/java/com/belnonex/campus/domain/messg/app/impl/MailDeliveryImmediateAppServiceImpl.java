/*
 * Assembles and submits a batch chain that sends one mail to many recipients at once. sendMail
 * checks the batch type and splits the request's target personal IDs into chunks of
 * getSplitCount(). It adds one MailDeliveryImmediateBatch per chunk, then the merge, send and
 * cleanup batches, and returns what the LocalBatchManager returns for the chain. The chunk count
 * is stored on the request, and the chunk batches compare their counter against it.
 * setLocalBatchManager must be called before sendMail.
 */
package com.belnonex.campus.domain.messg.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.messg.app.MailDeliveryImmediateAppService;
import com.belnonex.campus.domain.messg.app.MailDeliveryImmediateBatch;
import com.belnonex.campus.domain.messg.bean.MailDeliveryImmediateRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.impl.LocalBatchManager;
import com.belnonex.campus.frameworkx.mail.app.MailCleanUpBatch;
import com.belnonex.campus.frameworkx.mail.app.MailMergeBatch;
import com.belnonex.campus.frameworkx.mail.app.MailSendBatch;
import com.belnonex.campus.frameworkx.mail.app.impl.MailSendAppServiceImpl;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <h3>一斉送信アプリケーションサービスの実装クラスです。</h3>
 * 
 */
public class MailDeliveryImmediateAppServiceImpl extends MailSendAppServiceImpl
		implements
		MailDeliveryImmediateAppService {

	/** デフォルトの分割件数 */
	private static final int DEFAULT_SPLIT_COUNT = 5000;

	/** {@link LocalBatchManager} */
	private LocalBatchManager localBatchManager;

	/**
	 * {@inheritDoc}
	 */
	public Long sendMail(final MailSendRequest request, final KubunCommon batchType) {

		// nullチェック
		Assert.notNull(getApplicationServiceFactory(), "getApplicationServiceFactory()にnullを指定することはできません");
		// バッチ処理種別の引数種別確認
		Assert.isTrue(KubunCommonCategory.BATCHTYPE.containsKubun(batchType), "batchTypeにはバッチ処理種別区分を指定する必要があります。");

		// The chain title is read from the "menuTitle" environment setting under UNYOU_KINOU, with
		// the mail send label message passed as the third argument.
		final BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "menuTitle",
				MessageManager.getMessage("mailsend.label.mailSendAppService")), batchType);
		// Callers must pass a MailDeliveryImmediateRequest; any other MailSendRequest fails here
		// with a ClassCastException.
		MailDeliveryImmediateRequest mdiRequest = (MailDeliveryImmediateRequest) request;
		List<Integer> kojinIdList = new ArrayList<Integer>(mdiRequest.getTaisyMap().keySet());
		// Only the number of chunks is kept here, e.g. 12,000 targets split by 5000 give chunks of
		// 5000, 5000 and 2000, so 3. Each chunk batch re-splits the same key set with its own
		// getSplitCount, so the two values must stay equal for the chunk indexes to line up.
		int maxExecuteCount = ListUtil.split(kojinIdList, getSplitCount()).size();
		mdiRequest.setMaxMailDeliveryImmediateBatchCount(maxExecuteCount);

		// Exactly one chunk batch is added per chunk, and all of them go into the chain ahead of
		// merge, send and cleanup.
		for (int i = 0; i < mdiRequest.getMaxMailDeliveryImmediateBatchCount(); i++) {
			batchChain.add((Batch) getApplicationServiceFactory().getServiceObject(MailDeliveryImmediateBatch.class));
		}
		batchChain.add((Batch) getApplicationServiceFactory().getServiceObject(MailMergeBatch.class));
		batchChain.add((Batch) getApplicationServiceFactory().getServiceObject(MailSendBatch.class));
		batchChain.add((Batch) getApplicationServiceFactory().getServiceObject(MailCleanUpBatch.class));

		// The same request object is wrapped for every batch in the chain, so counters, job IDs
		// and the address set that the chunk batches write on it carry from one batch to the next.
		final BatchRequest batchRequest = new BatchRequest();
		batchRequest.setApplicationRequest(request);

		// バッチマネージャに実行を依頼
		return getLocalBatchManager().execute(batchChain, batchRequest);
	}

	/**
	 * 
	 * <h3>設定値の取得を行います。</h3>
	 * 
	 * @return 設定値
	 */
	protected int getSplitCount() {
		// Protected so a subclass can change the chunk size; it must return the same value as
		// MailDeliveryImmediateBatchImpl.getSplitCount.
		return DEFAULT_SPLIT_COUNT;
	}

	/**
	 * @return localBatchManager
	 */
	public LocalBatchManager getLocalBatchManager() {
		return localBatchManager;
	}

	/**
	 * @param localBatchManager
	 *            セットする localBatchManager
	 */
	@ApplicationService
	public void setLocalBatchManager(final LocalBatchManager localBatchManager) {
		this.localBatchManager = localBatchManager;
	}

}
