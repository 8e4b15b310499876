/*
 * Configures the generic print-batch service for thank-you letters. The constructor hands
 * SinrReipPrintBatch.class to the base, the operation category is the employment one, and the
 * empty setPagingCount leaves the request without paging values.
 */
package com.belnonex.campus.system.syusy.sinr.reip.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.sinr.reip.app.SinrReipPrintAppService;
import com.belnonex.campus.system.syusy.sinr.reip.app.SinrReipPrintBatch;
import com.belnonex.campus.system.syusy.sinr.reip.bean.PrintReijyoListRequest;

/**
 * 礼状管理の印刷アプリケーションサービス実装クラス。
 */
public class SinrReipPrintAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<PrintReijyoListRequest, SinrReipPrintBatch>
        implements SinrReipPrintAppService {

    /**
     * コンストラクタ
     */
    public SinrReipPrintAppServiceImpl() {
        super(SinrReipPrintBatch.class);
    }

    /**
     * 就職の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_SYUSYOKU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(PrintReijyoListRequest request) {
    }
}
