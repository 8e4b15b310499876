/*
 * Connects the scholarship-student list request to the GkseSgkpPrintBatch type through the generic
 * print-batch service, and reports the academic-affairs operation category. The empty
 * setPagingCount override sets no page size, so the batch reads the whole result in one go.
 */
package com.belnonex.campus.system.gakse.gkse.sgkp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakse.gkse.sgkp.app.GkseSgkpAppService;
import com.belnonex.campus.system.gakse.gkse.sgkp.app.GkseSgkpPrintBatch;
import com.belnonex.campus.system.gakse.gkse.sgkp.bean.GkseSgkpPrintRequest;

/**
 * 奨学生一覧のアプリケーションサービス実装クラス。
 */
public class GkseSgkpAppServiceImpl extends
		GenericPrintBatchApplicationServiceImpl<GkseSgkpPrintRequest, GkseSgkpPrintBatch> implements
		GkseSgkpAppService {

	/**
	 * コンストラクタ
	 */
	public GkseSgkpAppServiceImpl() {
		super(GkseSgkpPrintBatch.class);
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
	protected void setPagingCount(GkseSgkpPrintRequest request) {
	}
}
