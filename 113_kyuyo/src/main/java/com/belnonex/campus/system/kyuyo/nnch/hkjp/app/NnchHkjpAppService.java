package com.belnonex.campus.system.kyuyo.nnch.hkjp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.hkjp.bean.NnchHkjpRequest;

/**
 * 保険料等控除個人別一覧表ダウンロード
 */
public interface NnchHkjpAppService extends GenericPrintBatchApplicationService<NnchHkjpRequest> {
}
