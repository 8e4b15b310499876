/*
 * Application service for the 履修登録確認表 print. It ties RisyRsupRequest to the RisyRsupPrintBatch
 * batch, reports the 学務 operation category and turns off paging, and leaves the rest to the
 * generic print service.
 */
package com.belnonex.campus.system.kyomu.risy.rsup.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.risy.rsup.app.RisyRsupAppService;
import com.belnonex.campus.system.kyomu.risy.rsup.app.RisyRsupPrintBatch;
import com.belnonex.campus.system.kyomu.risy.rsup.bean.RisyRsupRequest;

/**
 * 履修登録確認表印刷アプリケーションサービス実装クラス。
 */
public class RisyRsupAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<RisyRsupRequest, RisyRsupPrintBatch> implements
        RisyRsupAppService {

    /**
     * コンストラクタ
     */
    public RisyRsupAppServiceImpl() {
        // The superclass receives the batch interface, and the generic type parameters above name
        // the same request and batch pair.
        super(RisyRsupPrintBatch.class);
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
    protected void setPagingCount(RisyRsupRequest request) {
    }
}
