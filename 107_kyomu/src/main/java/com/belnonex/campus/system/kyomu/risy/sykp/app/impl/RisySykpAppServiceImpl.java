/*
 * Application service for the 出講簿 print. It ties RisySykpRequest to the RisySykpPrintBatch batch,
 * reports the 学務 operation category and turns off paging, and leaves the rest to the generic print
 * service.
 */
package com.belnonex.campus.system.kyomu.risy.sykp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.risy.sykp.app.RisySykpAppService;
import com.belnonex.campus.system.kyomu.risy.sykp.app.RisySykpPrintBatch;
import com.belnonex.campus.system.kyomu.risy.sykp.bean.RisySykpRequest;

/**
 * 出講簿印刷アプリケーションサービス実装クラス。
 */
public class RisySykpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<RisySykpRequest, RisySykpPrintBatch> implements
        RisySykpAppService {

    /**
     * コンストラクタ
     */
    public RisySykpAppServiceImpl() {
        // The superclass receives the batch interface, and the generic type parameters above name
        // the same request and batch pair.
        super(RisySykpPrintBatch.class);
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
    protected void setPagingCount(RisySykpRequest request) {
    }
}
