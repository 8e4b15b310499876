package com.belnonex.campus.system.gakno.gkno.tksp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.tksp.bean.GknoTkspRequest;

/**
 * サービスインターフェース
 * 特待生承認（給付他）申請対象者リスト出力
 *
 */
public interface GknoTkspAppService extends GenericPrintBatchApplicationService<GknoTkspRequest> {

}
