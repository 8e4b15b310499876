/*
 * Starts the graduate address-label print batch through the generic print base with the employment
 * operation category. Paging is turned off by an empty override, so the batch sees every chosen
 * graduate rather than a single page.
 */
package com.belnonex.campus.system.syusy.sotg.atep.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.sotg.atep.app.SotgAtepPrintAppService;
import com.belnonex.campus.system.syusy.sotg.atep.app.SotgAtepPrintBatch;
import com.belnonex.campus.system.syusy.sotg.atep.bean.PrintSotgAtepRequest;

/**
 * 宛名シール(卒業生宛)の印刷アプリケーションサービス実装クラス。
 */
public class SotgAtepPrintAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<PrintSotgAtepRequest, SotgAtepPrintBatch>
        implements SotgAtepPrintAppService {

    /**
     * コンストラクタ
     */
    public SotgAtepPrintAppServiceImpl() {
        // Names the batch interface that the base launches for this print.
        super(SotgAtepPrintBatch.class);
    }

    /**
     * 就職の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Uses the same category as the other employment prints.
        return KubunCommon.UNYOU_SYUSYOKU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(PrintSotgAtepRequest request) {
    }
}
