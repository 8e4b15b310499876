package com.belnonex.campus.system.kyomu.sisk.hanp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoRequest;

/**
 * 判定一括印刷・AppService型 定義クラスです。
 *
 *
 */
public interface SiskHanpAppService extends
		GenericPrintBatchApplicationService<SiskHanteiSiryoRequest> {

}
