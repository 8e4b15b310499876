package com.belnonex.campus.system.hojin.hojn.kywp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.hojin.hojn.kywp.bean.HojnKywpRequest;

/**
 * 兼務中心付表 アプリケーションサービス
 */
public interface HojnKywpAppService extends GenericPrintBatchApplicationService<HojnKywpRequest> {
}
