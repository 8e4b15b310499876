/*
 * Offline batch that graduates every eligible student in a single execute call. start checks the
 * request date, counts the students the DAO reports as eligible and keeps that number. execute
 * passes the date to the application service, then advances progress by the stored count, because
 * the service call returns nothing.
 */
package com.belnonex.campus.system.gakse.gkse.sotb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.gakse.gkse.sotb.app.GkseSotbAppService;
import com.belnonex.campus.system.gakse.gkse.sotb.app.GkseSotbBatch;
import com.belnonex.campus.system.gakse.gkse.sotb.bean.GkseSotbRequest;
import com.belnonex.campus.system.gakse.gkse.sotb.dao.GkseSotbDAO;

/**
 * 卒業者バッチ(GkseSotbExecuter から起動)。
 * <p>
 * リクエストの日付を卒業予定日として、卒業対象の学生を卒業にします。
 */
public class GkseSotbBatchImpl extends AbstractBatch implements GkseSotbBatch {

	/** 卒業者バッチアプリケーションサービス */
	private GkseSotbAppService gkseSotbAppService;

	/** 卒業者バッチDAO */
	private GkseSotbDAO gkseSotbDAO;

	/** 卒業対象の学生数 */
	private int targetCount;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Kubun getBatchType() {
		return KubunCommon.BATCHTYPE_OFFLINE;
	}

	/**
	 * 卒業対象の学生数を設定します。
	 */
	@Override
	public void start() {
		super.start();
		GkseSotbRequest request = getRequest();
		// The date is checked here as well as in the service, so the count query never runs
		// without it.
		Assert.notNull(request.getDate(), "dateにnullを指定することはできません");
		// The count is taken in start, before execute; execute reuses it for progress instead of
		// counting again.
		targetCount = getGkseSotbDAO().countGouhiSotgyoGakseList(request);
		setExpectedResults(targetCount, true);
	}

	/**
	 * 卒業対象の学生を全件卒業にします。
	 * @return バッチ結果
	 */
	@Override
	public BatchResult execute() {
		getGkseSotbAppService().executeGkseSotb(getRequest().getDate());
		// Progress is reported as the count taken in start, since executeGkseSotb does not return
		// how many students it processed.
		countUp(targetCount);
		// 全件を1回で処理する
		return endProcess();
	}

	/**
	 * リクエストを取得します。
	 * @return リクエスト
	 */
	protected GkseSotbRequest getRequest() {
		// The cast requires the batch to have been started with a GkseSotbRequest; any other type
		// throws ClassCastException.
		return (GkseSotbRequest) getBatchRequest().getApplicationRequest();
	}

	public GkseSotbAppService getGkseSotbAppService() {
		return gkseSotbAppService;
	}

	@ApplicationService
	public void setGkseSotbAppService(GkseSotbAppService gkseSotbAppService) {
		this.gkseSotbAppService = gkseSotbAppService;
	}

	public GkseSotbDAO getGkseSotbDAO() {
		return gkseSotbDAO;
	}

	@DAO
	public void setGkseSotbDAO(GkseSotbDAO gkseSotbDAO) {
		this.gkseSotbDAO = gkseSotbDAO;
	}

}
