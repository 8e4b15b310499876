package com.belnonex.campus.system.nyusi.ntzk.nkyp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.ntzk.nkyp.bean.NtzkNkypRequest;

/**
 * 帳票出力バッチのアプリケーションサービスインターフェースです。
 */
public interface NtzkNkypAppService extends GenericPrintBatchApplicationService<NtzkNkypRequest> {
    // 特に何も定義する必要はありません
}
