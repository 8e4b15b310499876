package com.belnonex.campus.system.kyuyo.zuij.ngjp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.bean.ZuijNgjpRequest;

/**
 ******************************************************************************
 * 個別控除（2か月目以降）ＮＧ全件一覧（10001003）
 * ApplicationService インターフェース
 ******************************************************************************
 */
public interface ZuijNgjpAppService extends GenericPrintBatchApplicationService<ZuijNgjpRequest> {

}
