package com.belnonex.campus.system.kyosy.kysy.atep.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyosy.kysy.atep.bean.KysyAtepRequest;

/**
 * 教職員住所宛名ラベル作成のアプリケーションサービス
 * 
 */
public interface KysyAtepAppService extends GenericPrintBatchApplicationService<KysyAtepRequest> {
}
