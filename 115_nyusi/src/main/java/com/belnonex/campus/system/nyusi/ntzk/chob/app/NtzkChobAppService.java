package com.belnonex.campus.system.nyusi.ntzk.chob.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.nyusi.ntzk.chob.bean.NtzkChobRequest;

/**
 * 入試重複者チェックアプリケーションサービスインターフェースです。
 */
public interface NtzkChobAppService extends GenericBatchApplicationService<NtzkChobRequest> {
    // 特に何も定義する必要はありません
}
