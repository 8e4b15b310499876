package com.belnonex.campus.system.kyosy.kysy.kyop.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;

/**
 * 教員名簿印刷アプリケーションサービスインターフェース.
 */
public interface KysyKyopAppService extends GenericPrintBatchApplicationService<KyosyKyosyokuinRequest> {

}
