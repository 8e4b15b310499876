/*
 * Handles one chunk of bulk-mail targets per run, with all chunk runs sharing one
 * MailDeliveryImmediateRequest. start keeps the full target map in a field and narrows the
 * request's map to the chunk chosen by the request's current batch number. execute creates the
 * mail job on the first run only, then stores one Mltai row for each non-empty address not yet
 * seen. endProcess advances the counter, clears paging after the last chunk and puts the full map
 * back, so the next run's start can split it again. The job ID list and the set of used addresses
 * live on the request and so span all chunks.
 */
package com.belnonex.campus.domain.messg.app.impl;

import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.Mltai;
import com.belnonex.campus.domain.MltaiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.mail.dao.MltaiDAO;
import com.belnonex.campus.domain.messg.app.MailDeliveryImmediateBatch;
import com.belnonex.campus.domain.messg.bean.MailDeliveryImmediateApplicantResponse;
import com.belnonex.campus.domain.messg.bean.MailDeliveryImmediateRequest;
import com.belnonex.campus.domain.messg.bean.MessageSendResponse;
import com.belnonex.campus.domain.messg.dao.MailDeliveryImmediateDAO;
import com.belnonex.campus.domain.messg.dao.MessgDAO;
import com.belnonex.campus.domain.wbase.dao.MststDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.mail.app.MljobAppService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * <h3>一斉送信処理バッチの実装クラスです。</h3>
 * 
 */
public class MailDeliveryImmediateBatchImpl extends AbstractBatch implements
		MailDeliveryImmediateBatch {
	/** デフォルトの分割件数 */
	private static final int DEFAULT_SPLIT_COUNT = 5000;

	/** {@link Logger} */
	private static final Logger logger = Logger.getLogger(MailDeliveryImmediateBatchImpl.class);

	/** 処理対象者Map */
	private Map<Integer, MessageSendResponse> taisyMap;

	/** {@link MljobAppService} */
	private MljobAppService mljobAppService;

	/** {@link MailDeliveryImmediateDAO} */
	private MailDeliveryImmediateDAO mailDeliveryImmediateDAO;

	/** {@link MessgDAO} */
	private MessgDAO messgDAO;

	/** {@link MltaiDAO} */
	private MltaiDAO mltaiDAO;

	/** {@link MststDAO} */
	private MststDAO mststDAO;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void start() {
		super.start();
		MailDeliveryImmediateRequest request = (MailDeliveryImmediateRequest) getBatchRequest()
				.getApplicationRequest();
		// The full map is saved before setNowBatchTaisyMap replaces it on the request; endProcess
		// restores it from this field.
		taisyMap = request.getTaisyMap();
		setNowBatchTaisyMap();
		// Called after the narrowing, so the count query receives the request while it holds only
		// this chunk's map.
		super.setExpectedResults(getMailDeliveryImmediateDAO().countApplicantListByKojinId(
				(MailDeliveryImmediateRequest) getBatchRequest().getApplicationRequest()));
	}

	/**
	 * Splits the full key list by getSplitCount and keeps the chunk at the request's current
	 * index, e.g. 12,000 keys and index 2 give the third chunk of 2000 keys. The map values are
	 * taken from the saved full map, and the new map is set on the request.
	 */
	protected void setNowBatchTaisyMap() {
		MailDeliveryImmediateRequest request = (MailDeliveryImmediateRequest) getBatchRequest()
				.getApplicationRequest();
		List<Integer> keyList = new ArrayList<Integer>(request.getTaisyMap().keySet());
		keyList = ListUtil.split(keyList, getSplitCount()).get(
				request.getNowExecuteMailDeliveryImmediateBatchNum());
		Map<Integer, MessageSendResponse> searchMap = new HashMap<Integer, MessageSendResponse>();
		for (Integer key : keyList) {
			searchMap.put(key, taisyMap.get(key));
		}
		request.setTaisyMap(searchMap);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getName() {
		return MessageManager.getMessage("maildeliveryimmediate.label.createMailInfoBatch");
	}

	@Override
	protected BatchResult endProcess() {
		MailDeliveryImmediateRequest request = (MailDeliveryImmediateRequest) getBatchRequest()
				.getApplicationRequest();
		// The counter moves on one per run, e.g. with 3 chunks it reads 3 after the third run,
		// equals the maximum, and the paging values are cleared so the request carries none into
		// the batches that follow.
		request.setNowExecuteMailDeliveryImmediateBatchNum(request
				.getNowExecuteMailDeliveryImmediateBatchNum() + 1);
		if (request.getNowExecuteMailDeliveryImmediateBatchNum().equals(
				request.getMaxMailDeliveryImmediateBatchCount())) {
			request.setFirstResult(null);
			request.setMaxResults(null);
		}
		// Restoring the full map lets the next chunk's start split the complete key list again;
		// without it, the next split would see only the previous chunk.
		request.setTaisyMap(taisyMap);

		return super.endProcess();
	}

	/**
	 * {@inheritDoc}
	 */
	public Kubun getBatchType() {
		// Every chunk run reports itself as an offline batch.
		return KubunCommon.BATCHTYPE_OFFLINE;
	}

	/**
	 * {@inheritDoc}
	 */
	public BatchResult execute() {
		final MailDeliveryImmediateRequest request = (MailDeliveryImmediateRequest) getBatchRequest()
				.getApplicationRequest();
		// Paging values from the base class are set on the request before the applicant query.
		super.setPagingCount(request);

		Long jobId = null;
		// ページ番号１以外はJOBをすでに作っているため下記処理を実行しない。
		if (request.getJobIdList().size() == 0) {
			jobId = createMlJob(request);
			request.getJobIdList().add(jobId);
		}
		// Every chunk attaches its targets to the first job ID, so all chunks feed a single job.
		jobId = request.getJobIdList().get(0);
		List<MailDeliveryImmediateApplicantResponse> applicantList = getMailDeliveryImmediateDAO()
				.findApplicantListByKojinId(request);
		MessageSendResponse response = null;
		List<Mltai> createMltaiList = new ArrayList<Mltai>();
		// Null applicants are skipped, and each applicant's three address slots are tried in order
		// 1, 2, 3.
		for (MailDeliveryImmediateApplicantResponse target : applicantList) {
			if (target != null) {
				response = request.getTaisyMap().get(target.getKojinId());
				createMltai(response, jobId, target.getMailadr1(), createMltaiList,
						request.getCreateMailAddSet());
				createMltai(response, jobId, target.getMailadr2(), createMltaiList,
						request.getCreateMailAddSet());
				createMltai(response, jobId, target.getMailadr3(), createMltaiList,
						request.getCreateMailAddSet());
			}
		}
		// All rows built for this chunk are inserted in one call.
		getMltaiDAO().createEntities(createMltaiList);

		// Progress is counted in applicants, not in the rows created, which can be zero to three
		// per applicant.
		super.countUp(applicantList.size());
		return super.next();
	}

	/**
	 * Creates the job row in the unprocessed delivery state with sender, title and body from the
	 * request, and returns the ID that MljobAppService.create gives back.
	 */
	protected Long createMlJob(final MailDeliveryImmediateRequest request) {
		// JOBを作る
		Mljob mljob = new Mljob();
		mljob.setMailId(request.getMailId());
		mljob.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
		mljob.setSakseish(request.getSndrnam());
		mljob.setHistitle(request.getMailTitle());
		mljob.setHinaiyou(request.getMailMessage());
		logger.debug("メールID[%s]、メール本文[%s]をメールJobに書き込みました。", mljob.getMailId(), mljob.getHinaiyou());

		return getMljobAppService().create(mljob);
	}

	/**
	 * The address set belongs to the request and spans all chunks, so an address shared by two
	 * people or two slots gets one row, for whichever is met first. The row key is job ID plus
	 * address, so a second row with the same address under one job would repeat a key.
	 */
	protected void createMltai(MessageSendResponse response, Long jobId, String mailAdd,
			List<Mltai> createMltaiList, Set<String> createMailAddSet) {
		// メールアドレスが存在しない、または既に登録対象であればスルーする。
		if (StringUtil.isEmpty(mailAdd) || createMailAddSet.contains(mailAdd)) {
			return;
		}

		// 送信対象として、メール対象の登録リストに追加する。
		Mltai mltai = new Mltai();
		mltai.setComp_id(new MltaiPK());
		mltai.getComp_id().setJobId(jobId);
		mltai.getComp_id().setMailAdd(mailAdd);
		mltai.setTaisyokn(response.getTaisyokn());
		mltai.setUserId(response.getTaisyId());
		// New rows start in the unprocessed delivery state, the same as the job.
		mltai.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());

		createMltaiList.add(mltai);

		// The address is recorded only after its row is queued, so a skipped empty address never
		// enters the set.
		createMailAddSet.add(mailAdd);
	}

	/**
	 * 
	 * <h3>設定値の取得を行います。</h3>
	 * 
	 * @return 設定値
	 */
	protected int getSplitCount() {
		// Must return the same value as MailDeliveryImmediateAppServiceImpl.getSplitCount, or the
		// chunk indexes computed there no longer match the chunks here.
		return DEFAULT_SPLIT_COUNT;
	}

	/**
	 * @return mljobAppService
	 */
	public MljobAppService getMljobAppService() {
		return mljobAppService;
	}

	/**
	 * @param mljobAppService
	 *            セットする mljobAppService
	 */
	@ApplicationService
	public void setMljobAppService(MljobAppService mljobAppService) {
		this.mljobAppService = mljobAppService;
	}

	/**
	 * @return mailDeliveryImmediateDAO
	 */
	public MailDeliveryImmediateDAO getMailDeliveryImmediateDAO() {
		return mailDeliveryImmediateDAO;
	}

	/**
	 * @param mailDeliveryImmediateDAO
	 *            セットする mailDeliveryImmediateDAO
	 */
	@DAO
	public void setMailDeliveryImmediateDAO(MailDeliveryImmediateDAO mailDeliveryImmediateDAO) {
		this.mailDeliveryImmediateDAO = mailDeliveryImmediateDAO;
	}

	/**
	 * @return mltaiDAO
	 */
	public MltaiDAO getMltaiDAO() {
		return mltaiDAO;
	}

	/**
	 * @param mltaiDAO
	 *            セットする mltaiDAO
	 */
	@DAO
	public void setMltaiDAO(MltaiDAO mltaiDAO) {
		this.mltaiDAO = mltaiDAO;
	}

	/**
	 * @return messgDAO
	 */
	public MessgDAO getMessgDAO() {
		return messgDAO;
	}

	/**
	 * @param messgDAO
	 *            セットする messgDAO
	 */
	@DAO
	public void setMessgDAO(MessgDAO messgDAO) {
		this.messgDAO = messgDAO;
	}

	/**
	 * @return mststDAO
	 */
	public MststDAO getMststDAO() {
		return mststDAO;
	}

	/**
	 * @param mststDAO
	 *            セットする mststDAO
	 */
	@DAO
	public void setMststDAO(MststDAO mststDAO) {
		this.mststDAO = mststDAO;
	}

}
