package com.belnonex.campus.system.nyusi.sikn.hntp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.sikn.hntp.bean.SiknHntpPrintRequest;

/**
 * 第１次選抜合否判定成績一覧Ｐ　アプリケーションサービスＩＦ
 */
public interface SiknHntpAppService
		extends
			GenericPrintBatchApplicationService<SiknHntpPrintRequest> {

}
