/*
 * Print service for the registration exception list. The generic print base runs
 * RisyErrpPrintBatch with a RisyErrpRequest. This class supplies the batch class, returns the
 * academic-affairs operation category, and overrides setPagingCount with an empty body so the
 * request gets no paging.
 */
package com.belnonex.campus.system.kyomu.risy.errp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.risy.errp.app.RisyErrpAppService;
import com.belnonex.campus.system.kyomu.risy.errp.app.RisyErrpPrintBatch;
import com.belnonex.campus.system.kyomu.risy.errp.bean.RisyErrpRequest;

/**
 * WRIS010Pr 履修例外処理リスト印刷サービス実装クラス。
 */
public class RisyErrpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<RisyErrpRequest, RisyErrpPrintBatch> implements
        RisyErrpAppService {

    /**
     * コンストラクタ
     */
    public RisyErrpAppServiceImpl() {
        // The base class is given the batch interface that it runs for this service.
        super(RisyErrpPrintBatch.class);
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
    protected void setPagingCount(RisyErrpRequest request) {
    }
}
