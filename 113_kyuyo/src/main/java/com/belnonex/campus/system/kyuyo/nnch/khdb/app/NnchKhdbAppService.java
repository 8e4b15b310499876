package com.belnonex.campus.system.kyuyo.nnch.khdb.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.khdb.bean.NnchKhdbRequest;

/**
 * 算出所得データ作成（印刷）のアプリケーションサービスインターフェース.<br>
 *
 */
public interface NnchKhdbAppService extends GenericPrintBatchApplicationService<NnchKhdbRequest> {
    //required methods are inherited
}
