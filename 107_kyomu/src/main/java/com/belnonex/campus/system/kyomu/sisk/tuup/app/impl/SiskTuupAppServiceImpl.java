/*
 * Hooks the grade-report print request into the generic print-batch service. It binds the service
 * to the print batch type, reports the academic operation category, and leaves paging unset so the
 * batch reads every target at once.
 */
package com.belnonex.campus.system.kyomu.sisk.tuup.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sisk.tuup.app.SiskTuupAppService;
import com.belnonex.campus.system.kyomu.sisk.tuup.app.SiskTuupPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.tuup.bean.SiskTuupPrintGakseRequest;

/**
 * 成績通知書印刷アプリケーションサービス実装クラス。
 */
public class SiskTuupAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<SiskTuupPrintGakseRequest, SiskTuupPrintBatch> implements
        SiskTuupAppService {

    /**
     * コンストラクタ
     */
    public SiskTuupAppServiceImpl() {
        // Hands the batch interface type to the generic superclass, which is typed on the same
        // request and batch pair.
        super(SiskTuupPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SiskTuupPrintGakseRequest request) {
    }
}
