package com.belnonex.campus.system.nyusi.ntzk.sytp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.ntzk.sytp.bean.NtzkSytpRequest;

/**
 * 書類提出状況一覧アプリケーションサービス
 */
public interface NtzkSytpAppService extends GenericPrintBatchApplicationService<NtzkSytpRequest> {
}
