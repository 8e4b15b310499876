/*
 * Starts the payment detail print through the generic print batch service, naming
 * ShriShmpPrintBatch as the batch and reporting the budget execution operation division.
 * setPagingCount is overridden with an empty body, so the request reaches the batch with no paging
 * values set here.
 */
package com.belnonex.campus.system.ysnsk.shri.shmp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.ysnsk.shri.shmp.app.ShriShmpAppService;
import com.belnonex.campus.system.ysnsk.shri.shmp.app.ShriShmpPrintBatch;
import com.belnonex.campus.system.ysnsk.shri.shmp.bean.ShriShmpRequest;

/**
 * 支払明細表のアプリケーションサービス実装クラス。
 */
public class ShriShmpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<ShriShmpRequest, ShriShmpPrintBatch>
        implements ShriShmpAppService {

    /**
     * コンストラクタ
     */
    public ShriShmpAppServiceImpl() {
        // The interface class passed to the base names the batch type it runs.
        super(ShriShmpPrintBatch.class);
    }

    /**
     * 予算執行の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(ShriShmpRequest request) {
    }
}
