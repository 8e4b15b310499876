package com.belnonex.campus.system.syusy.sinr.ssup.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;

/**
* 就職者数一覧表アプリケーションサービスインタフェースです。<br>
*
*/
public interface SinrSsupAppService
    extends GenericPrintBatchApplicationService<PrintSinroRequest> {

    /**
     * 就職者数一覧表印刷対象就職データ件数を取得します。
     *
     * @param request 印刷対象取得リクエスト情報
     * @return 就職者数一覧表印刷対象就職データ件数
     * @exception IllegalArgumentException 検索条件が不正の場合スローされます。
     */
    Long getSyusyokuSuListCount(PrintSinroRequest request) throws IllegalArgumentException;
}
