/*
 * Connects the per-teacher class roster print request to its print batch through the generic
 * print-batch service base class. The constructor supplies the batch type. The operation category
 * is fixed to academic affairs. Paging is left unset, so the batch receives the whole target set.
 */
package com.belnonex.campus.system.kyomu.risy.jmep.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.risy.jmep.app.RisyJmepAppService;
import com.belnonex.campus.system.kyomu.risy.jmep.app.RisyJmepPrintBatch;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepKougiRequest;

/**
 * 履修者名簿（科目担当者別）印刷アプリケーションサービス実装クラス。
 */
public class RisyJmepAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<RisyJmepKougiRequest, RisyJmepPrintBatch> implements
        RisyJmepAppService {

    /**
     * コンストラクタ
     */
    public RisyJmepAppServiceImpl() {
        // The base class is told which batch interface to run for this service.
        super(RisyJmepPrintBatch.class);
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
    protected void setPagingCount(RisyJmepKougiRequest request) {
    }
}
