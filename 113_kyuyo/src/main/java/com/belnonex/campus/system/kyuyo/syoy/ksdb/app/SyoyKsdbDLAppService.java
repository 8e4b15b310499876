package com.belnonex.campus.system.kyuyo.syoy.ksdb.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.syoy.ksdb.bean.SyoyKsdbRequest;

/**
 * 事業所別昇給審査資料ログダウンロード用アプリケーションサービス
 *
 */
public interface SyoyKsdbDLAppService
    extends GenericPrintBatchApplicationService<SyoyKsdbRequest> {

}
