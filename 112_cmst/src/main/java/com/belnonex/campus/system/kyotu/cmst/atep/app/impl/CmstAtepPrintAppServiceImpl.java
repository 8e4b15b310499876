/*
 * Print-batch application service for the label printouts: it hands the generic base the
 * CmstAtepPrintBatch interface and a fixed common operation category.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyotu.cmst.atep.app.CmstAtepPrintAppService;
import com.belnonex.campus.system.kyotu.cmst.atep.app.CmstAtepPrintBatch;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintCmstAtepRequest;

/**
 * 公用者宛先シール・宛先ラベル・個人票ラベル印刷のアプリケーションサービス実装クラス。
 */
public class CmstAtepPrintAppServiceImpl extends
		GenericPrintBatchApplicationServiceImpl<PrintCmstAtepRequest, CmstAtepPrintBatch> implements
		CmstAtepPrintAppService {

	/**
	 * コンストラクタ
	 */
	public CmstAtepPrintAppServiceImpl() {
		// The base uses this interface to find the batch to run.
		super(CmstAtepPrintBatch.class);
	}

	/**
	 * 共通保守の運用区分を返します。
	 * @return 運用区分
	 */
	@Override
	public Kubun getUnyouKubun() {
		// A fixed value that does not depend on the request.
		return KubunCommon.UNYOU_KYOUTSU;
	}

}
