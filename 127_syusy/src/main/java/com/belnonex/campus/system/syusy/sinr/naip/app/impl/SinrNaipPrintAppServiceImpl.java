/*
 * Configures the generic print-batch service for the job-offer list. The constructor hands
 * SinrNaipPrintBatch.class to the base, the operation category is the employment one, and the
 * empty setPagingCount leaves the request without paging values.
 */
package com.belnonex.campus.system.syusy.sinr.naip.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.sinr.naip.app.SinrNaipPrintAppService;
import com.belnonex.campus.system.syusy.sinr.naip.app.SinrNaipPrintBatch;

/**
 * 内定者一覧表の印刷アプリケーションサービス実装クラス。
 */
public class SinrNaipPrintAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<PrintSinroRequest, SinrNaipPrintBatch>
        implements SinrNaipPrintAppService {

    /**
     * コンストラクタ
     */
    public SinrNaipPrintAppServiceImpl() {
        super(SinrNaipPrintBatch.class);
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
    protected void setPagingCount(PrintSinroRequest request) {
    }
}
