/*
 * Registers the print batch type with the generic print service and reports the employment
 * operation division; all counting and output happen in the batch.
 */
package com.belnonex.campus.system.syusy.sytk.ketp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.sytk.ketp.app.SytkKetpAppService;
import com.belnonex.campus.system.syusy.sytk.ketp.app.SytkKetpPrintBatch;
import com.belnonex.campus.system.syusy.sytk.ketp.bean.SytkKetpRequest;

/**
 * 進路決定状況内訳の印刷アプリケーションサービス実装クラス。
 */
public class SytkKetpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SytkKetpRequest, SytkKetpPrintBatch>
        implements SytkKetpAppService {

    /**
     * コンストラクタ
     */
    public SytkKetpAppServiceImpl() {
        // Hands the batch interface to the generic base class, which is typed on the same request
        // and batch pair.
        super(SytkKetpPrintBatch.class);
    }

    /**
     * 就職の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The job-opening breakdown service returns the same division, so both reports run under
        // one operation setting.
        return KubunCommon.UNYOU_SYUSYOKU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SytkKetpRequest request) {
    }
}
