package com.belnonex.campus.system.sinny.siny.snyp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.sinny.siny.snyp.bean.SinySnypRequest;

/**
 * 新入生一覧表印刷アプリケーションインターフェース
 */
public interface SinySnypAppService extends GenericPrintBatchApplicationService<SinySnypRequest> {

}
