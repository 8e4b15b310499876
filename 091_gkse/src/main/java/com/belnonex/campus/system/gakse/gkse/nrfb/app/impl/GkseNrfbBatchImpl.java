/*
 * Runs the year-end graduation move as a single-pass offline batch. start checks the request date,
 * counts targets with countNextNoregFinishList, and keeps that number in targetCount as the
 * expected total. execute hands the date to GkseNrfbAppService, which fetches and processes the
 * students itself. It then counts up targetCount and ends.
 */
package com.belnonex.campus.system.gakse.gkse.nrfb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.gakse.gkse.nrfb.app.GkseNrfbAppService;
import com.belnonex.campus.system.gakse.gkse.nrfb.app.GkseNrfbBatch;
import com.belnonex.campus.system.gakse.gkse.nrfb.bean.GkseNrfbRequest;
import com.belnonex.campus.system.gakse.gkse.nrfb.dao.GkseNrfbDAO;

/**
 * 年度終了処理バッチ(GkseNrfbExecuter から起動)。
 * <p>
 * リクエストの日付以前に修了見込日を迎えた在籍中の非正規生を、年度終了(卒業の異動)にします。
 */
public class GkseNrfbBatchImpl extends AbstractBatch implements GkseNrfbBatch {

	/** 年度終了処理アプリケーションサービス */
	private GkseNrfbAppService gkseNrfbAppService;

	/** 年度終了処理DAO */
	private GkseNrfbDAO gkseNrfbDAO;

	/** 対象の学生数 */
	private int targetCount;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Kubun getBatchType() {
		return KubunCommon.BATCHTYPE_OFFLINE;
	}

	/**
	 * 対象の学生数を設定します。
	 */
	@Override
	public void start() {
		super.start();
		GkseNrfbRequest request = getRequest();
		Assert.notNull(request.getDate(), "dateにnullを指定することはできません");
		// Kept in a field because execute never sees the list the service processes.
		targetCount = getGkseNrfbDAO().countNextNoregFinishList(request);
		setExpectedResults(targetCount, true);
	}

	/**
	 * 対象の学生を全件年度終了にします。
	 * @return バッチ結果
	 */
	@Override
	public BatchResult execute() {
		getGkseNrfbAppService().executeGkseNrfb(getRequest().getDate());
		// Reports the count taken in start, not the number of rows the service actually processed.
		countUp(targetCount);
		// 全件を1回で処理する
		return endProcess();
	}

	/**
	 * リクエストを取得します。
	 * @return リクエスト
	 */
	protected GkseNrfbRequest getRequest() {
		// Expects a GkseNrfbRequest in the BatchRequest; any other type fails with
		// ClassCastException.
		return (GkseNrfbRequest) getBatchRequest().getApplicationRequest();
	}

	public GkseNrfbAppService getGkseNrfbAppService() {
		return gkseNrfbAppService;
	}

	@ApplicationService
	public void setGkseNrfbAppService(GkseNrfbAppService gkseNrfbAppService) {
		this.gkseNrfbAppService = gkseNrfbAppService;
	}

	public GkseNrfbDAO getGkseNrfbDAO() {
		return gkseNrfbDAO;
	}

	@DAO
	public void setGkseNrfbDAO(GkseNrfbDAO gkseNrfbDAO) {
		this.gkseNrfbDAO = gkseNrfbDAO;
	}

}
