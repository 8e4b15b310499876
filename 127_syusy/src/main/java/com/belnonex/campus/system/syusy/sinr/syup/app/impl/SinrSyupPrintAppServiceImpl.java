/*
 * Launches the employee-roster print batch through the generic print base and fixes the operation
 * category to employment. Paging is turned off by an empty override, so the batch receives the
 * request without row limits.
 */
package com.belnonex.campus.system.syusy.sinr.syup.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.sinr.syup.app.SinrSyupPrintAppService;
import com.belnonex.campus.system.syusy.sinr.syup.app.SinrSyupPrintBatch;

/**
 * 就職者名簿の印刷アプリケーションサービス実装クラス。
 */
public class SinrSyupPrintAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<PrintSinroRequest, SinrSyupPrintBatch>
        implements SinrSyupPrintAppService {

    /**
     * コンストラクタ
     */
    public SinrSyupPrintAppServiceImpl() {
        // Tells the generic base which batch interface to start for this print.
        super(SinrSyupPrintBatch.class);
    }

    /**
     * 就職の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Every print started from this service is tagged with the employment category.
        return KubunCommon.UNYOU_SYUSYOKU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(PrintSinroRequest request) {
    }
}
