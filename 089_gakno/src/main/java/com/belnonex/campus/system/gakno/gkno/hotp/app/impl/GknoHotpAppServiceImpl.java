/*
 * Connects the withdrawal notice screen to its print batch by passing the batch interface to the
 * generic print service and marking the operation as fee collection.
 */
package com.belnonex.campus.system.gakno.gkno.hotp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.hotp.app.GknoHotpAppService;
import com.belnonex.campus.system.gakno.gkno.hotp.app.GknoHotpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.hotp.bean.GknoHotpRequest;

/**
 * 引落通知書のアプリケーションサービス実装クラス。
 */
public class GknoHotpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GknoHotpRequest, GknoHotpPrintBatch> implements
        GknoHotpAppService {

    /**
     * コンストラクタ
     */
    public GknoHotpAppServiceImpl() {
        super(GknoHotpPrintBatch.class);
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
    protected void setPagingCount(GknoHotpRequest request) {
    }
}
