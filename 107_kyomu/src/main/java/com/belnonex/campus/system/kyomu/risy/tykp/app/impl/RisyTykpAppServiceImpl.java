/*
 * Application service that starts the lottery-result check print batch through the generic print
 * service. It binds RisyTyusnRequest to RisyTykpPrintBatch, reports the academic-affairs operation
 * division, and overrides paging setup with an empty body.
 */
package com.belnonex.campus.system.kyomu.risy.tykp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tykp.app.RisyTykpAppService;
import com.belnonex.campus.system.kyomu.risy.tykp.app.RisyTykpPrintBatch;

/**
 * 抽選結果確認表印刷アプリケーションサービス実装クラス。
 */
public class RisyTykpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<RisyTyusnRequest, RisyTykpPrintBatch> implements
        RisyTykpAppService {

    /**
     * コンストラクタ
     */
    public RisyTykpAppServiceImpl() {
        // The batch interface class is handed to the generic base, which is typed on the same
        // interface and request.
        super(RisyTykpPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Always returns the academic-affairs division, whatever the request.
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(RisyTyusnRequest request) {
    }
}
