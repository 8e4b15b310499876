/*
 * Connects the fee summary screen to its print batch by passing the batch interface to the generic
 * print service and marking the operation as fee collection.
 */
package com.belnonex.campus.system.gakno.gkno.gnsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.gnsp.app.GknoGnspAppService;
import com.belnonex.campus.system.gakno.gkno.gnsp.app.GknoGnspPrintBatch;
import com.belnonex.campus.system.gakno.gkno.gnsp.bean.GknoGnspRequest;

/**
 * 学納金集計表のアプリケーションサービス実装クラス。
 */
public class GknoGnspAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GknoGnspRequest, GknoGnspPrintBatch> implements
        GknoGnspAppService {

    /**
     * コンストラクタ
     */
    public GknoGnspAppServiceImpl() {
        super(GknoGnspPrintBatch.class);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Fixed to the fee-collection category whatever the request holds.
        return KubunCommon.UNYOU_GAKUNOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GknoGnspRequest request) {
    }
}
