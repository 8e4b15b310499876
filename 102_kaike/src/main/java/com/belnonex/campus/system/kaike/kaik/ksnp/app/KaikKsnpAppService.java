package com.belnonex.campus.system.kaike.kaik.ksnp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;

/**
 * 管理会計システム 科目別標準仕訳入力リストアプリケーションサービス
 *
 */
public interface KaikKsnpAppService extends GenericPrintBatchApplicationService<KaikKsnComRequest> {
}
