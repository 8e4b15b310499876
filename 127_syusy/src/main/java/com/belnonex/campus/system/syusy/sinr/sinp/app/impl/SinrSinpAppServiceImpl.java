/*
 * Application service for the decided-career print. It passes SinrSinpPrintBatch.class to the
 * generic print base class and reports KubunCommon.UNYOU_SYUSYOKU as its operation kubun. It also
 * overrides paging setup to do nothing.
 */
package com.belnonex.campus.system.syusy.sinr.sinp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.sinr.sinp.app.SinrSinpAppService;
import com.belnonex.campus.system.syusy.sinr.sinp.app.SinrSinpPrintBatch;
import com.belnonex.campus.system.syusy.sinr.sinp.bean.PrintSinroKetteiListRequest;

/**
 * 進路決定者一覧のアプリケーションサービス実装クラス。
 */
public class SinrSinpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<PrintSinroKetteiListRequest, SinrSinpPrintBatch>
        implements SinrSinpAppService {

    /**
     * コンストラクタ
     */
    public SinrSinpAppServiceImpl() {
        // The class passed here is the batch interface named as the second type argument.
        super(SinrSinpPrintBatch.class);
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
    protected void setPagingCount(PrintSinroKetteiListRequest request) {
    }
}
