package com.belnonex.campus.system.kyomu.sisk.hacp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sisk.hacp.bean.SiskHacpRequest;

/**
 * 学籍判定一覧表のアプリケーションインターフェースクラスです。
 */
public interface SiskHacpAppService extends GenericPrintBatchApplicationService<SiskHacpRequest> {
}
