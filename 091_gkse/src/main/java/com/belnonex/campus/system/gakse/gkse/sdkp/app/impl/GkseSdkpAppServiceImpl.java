/*
 * Connects the advisor-by-student roster request to the GkseSdkpPrintBatch type through the
 * generic print-batch service, and reports the academic-affairs operation category. The
 * setPagingCount override has an empty body, so no page size is set and the batch reads every
 * matching row in one go.
 */
package com.belnonex.campus.system.gakse.gkse.sdkp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakse.gkse.sdkp.app.GkseSdkpAppService;
import com.belnonex.campus.system.gakse.gkse.sdkp.app.GkseSdkpPrintBatch;
import com.belnonex.campus.system.gakse.gkse.sdkp.bean.GkseSdkpPrintRequest;

/**
 * 指導教員別学生名簿のアプリケーションサービス実装クラス。
 */
public class GkseSdkpAppServiceImpl extends
		GenericPrintBatchApplicationServiceImpl<GkseSdkpPrintRequest, GkseSdkpPrintBatch> implements
		GkseSdkpAppService {

	/**
	 * コンストラクタ
	 */
	public GkseSdkpAppServiceImpl() {
		super(GkseSdkpPrintBatch.class);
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
	protected void setPagingCount(GkseSdkpPrintRequest request) {
	}
}
