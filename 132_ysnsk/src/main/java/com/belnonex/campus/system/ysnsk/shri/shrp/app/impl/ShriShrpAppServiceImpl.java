/*
 * Application service for the paid payment-detail report. It ties requests to ShriShrpPrintBatch
 * through the generic print-batch service, reports the budget-execution operation kubun, and turns
 * paging off.
 */
package com.belnonex.campus.system.ysnsk.shri.shrp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.ysnsk.shri.shrp.app.ShriShrpAppService;
import com.belnonex.campus.system.ysnsk.shri.shrp.app.ShriShrpPrintBatch;
import com.belnonex.campus.system.ysnsk.shri.shrp.bean.ShriShrpRequest;

/**
 * 支払済支払詳細表のアプリケーションサービス実装クラス。
 */
public class ShriShrpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<ShriShrpRequest, ShriShrpPrintBatch>
        implements ShriShrpAppService {

    /**
     * コンストラクタ
     */
    public ShriShrpAppServiceImpl() {
        // Binds the service to the ShriShrpPrintBatch type through the base constructor.
        super(ShriShrpPrintBatch.class);
    }

    /**
     * 予算執行の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // A fixed kubun, the same for every request.
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(ShriShrpRequest request) {
    }
}
