/*
 * Application service for the award and penalty list print. The generic print base receives
 * GkseSybpPrintBatch as the batch to run, and this class supplies the academic-affairs operation
 * category. Paging on the request is switched off, so the batch reads every matching row in one
 * pass.
 */
package com.belnonex.campus.system.gakse.gkse.sybp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakse.gkse.sybp.app.GkseSybpAppService;
import com.belnonex.campus.system.gakse.gkse.sybp.app.GkseSybpPrintBatch;
import com.belnonex.campus.system.gakse.gkse.sybp.bean.GkseSybpRequest;

/**
 * 賞罰一覧表出力のアプリケーションサービス実装クラス。
 */
public class GkseSybpAppServiceImpl extends
		GenericPrintBatchApplicationServiceImpl<GkseSybpRequest, GkseSybpPrintBatch> implements
		GkseSybpAppService {

	/**
	 * コンストラクタ
	 */
	public GkseSybpAppServiceImpl() {
		super(GkseSybpPrintBatch.class);
	}

	/**
	 * 学務の運用区分を返します。
	 * @return 運用区分
	 */
	@Override
	public Kubun getUnyouKubun() {
		return KubunCommon.UNYOU_GAKUMU;
	}

	/**
	 * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
	 * @param request 出力条件
	 */
	@Override
	protected void setPagingCount(GkseSybpRequest request) {
	}
}
