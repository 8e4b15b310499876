/*
 * Ties the usage-permission check list to its print batch through the generic print-batch base,
 * typed on the CmstKywpRequest and CmstKywpPrintBatch pair, reports the common operation kind, and
 * leaves paging off.
 */
package com.belnonex.campus.system.kyotu.cmst.kywp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyotu.cmst.kywp.app.CmstKywpAppService;
import com.belnonex.campus.system.kyotu.cmst.kywp.app.CmstKywpPrintBatch;
import com.belnonex.campus.system.kyotu.cmst.kywp.bean.CmstKywpRequest;

/**
 * 使用権限確認リストのアプリケーションサービス実装クラス。
 */
public class CmstKywpAppServiceImpl extends
		GenericPrintBatchApplicationServiceImpl<CmstKywpRequest, CmstKywpPrintBatch> implements
		CmstKywpAppService {

	/**
	 * コンストラクタ
	 */
	public CmstKywpAppServiceImpl() {
		// The batch interface class is passed to the generic base, which is typed on the same
		// request and batch pair.
		super(CmstKywpPrintBatch.class);
	}

	/**
	 * 共通保守の運用区分を返します。
	 * @return 運用区分
	 */
	@Override
	public Kubun getUnyouKubun() {
		return KubunCommon.UNYOU_KYOUTSU;
	}

	/**
	 * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
	 * @param request 出力条件
	 */
	@Override
	protected void setPagingCount(CmstKywpRequest request) {
	}
}
