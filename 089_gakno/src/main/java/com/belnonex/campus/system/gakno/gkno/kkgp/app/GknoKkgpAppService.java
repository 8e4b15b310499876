package com.belnonex.campus.system.gakno.gkno.kkgp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.kkgp.bean.GknoKkgpRequest;

/**
 * 学生呼出一覧表アプリケーションサービス
 */
public interface GknoKkgpAppService extends
        GenericPrintBatchApplicationService<GknoKkgpRequest> {}
