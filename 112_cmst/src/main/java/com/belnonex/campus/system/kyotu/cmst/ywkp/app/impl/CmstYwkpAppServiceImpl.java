/*
 * Connects the role confirmation list print batch to the generic print batch service. The
 * constructor names the batch class, the service uses the common operation division, and paging is
 * switched off.
 */
package com.belnonex.campus.system.kyotu.cmst.ywkp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyosy.common.bean.PrintKyosyListRequest;
import com.belnonex.campus.system.kyotu.cmst.ywkp.app.CmstYwkpAppService;
import com.belnonex.campus.system.kyotu.cmst.ywkp.app.CmstYwkpPrintBatch;

/**
 * 教職員役割確認リストのアプリケーションサービス実装クラス。
 */
public class CmstYwkpAppServiceImpl extends
		GenericPrintBatchApplicationServiceImpl<PrintKyosyListRequest, CmstYwkpPrintBatch> implements
		CmstYwkpAppService {

	/**
	 * コンストラクタ
	 */
	public CmstYwkpAppServiceImpl() {
		// The batch class passed here is the type the generic base runs for this service.
		super(CmstYwkpPrintBatch.class);
	}

	/**
	 * 共通保守の運用区分を返します。
	 * @return 運用区分
	 */
	@Override
	public Kubun getUnyouKubun() {
		// Selects the shared common-maintenance division rather than a division of its own.
		return KubunCommon.UNYOU_KYOUTSU;
	}

	/**
	 * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
	 * @param request 出力条件
	 */
	@Override
	protected void setPagingCount(PrintKyosyListRequest request) {
	}
}
