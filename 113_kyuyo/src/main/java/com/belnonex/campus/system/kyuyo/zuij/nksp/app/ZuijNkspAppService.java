package com.belnonex.campus.system.kyuyo.zuij.nksp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.zuij.nksp.bean.ZuijNkspRequest;

/**
 * 口座引明細書サービスI/F定義
 */
public interface ZuijNkspAppService extends GenericPrintBatchApplicationService<ZuijNkspRequest> {
}
