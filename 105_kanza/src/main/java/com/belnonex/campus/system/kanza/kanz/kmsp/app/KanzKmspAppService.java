package com.belnonex.campus.system.kanza.kanz.kmsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.kmsp.bean.KanzKmspRequest;

/**
 * 帳簿・簿冊 その他一覧 アプリケーション
 *
 */
public interface KanzKmspAppService extends
		GenericPrintBatchApplicationService<KanzKmspRequest>{

}
