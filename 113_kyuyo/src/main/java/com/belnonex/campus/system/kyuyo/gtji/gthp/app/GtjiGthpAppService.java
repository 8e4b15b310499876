package com.belnonex.campus.system.kyuyo.gtji.gthp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.gthp.bean.GtjiGthpRequest;

/**
 * 控除一覧取得処理のアプリケーションサービスインターフェースです。 <br>
 */
public interface GtjiGthpAppService extends
		GenericPrintBatchApplicationService<GtjiGthpRequest> {

}
