package com.belnonex.campus.system.kyuyo.gtji.jkgp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.jkgp.bean.GtjiJkgpRequest;

/**
 * 控除項目入力一覧表
 *
 * 給与の帳票出力処理のためのApplicationServiceのインターフェース
 */
public interface GtjiJkgpAppService extends GenericPrintBatchApplicationService<GtjiJkgpRequest> {
	//基本的なメソッドは共通化されているのでGenericPrintBatchApplicationServiceを継承
}
