/*
 * Application service for the dunning-notice print. It binds GknoTkspRequest and the
 * GknoTkspPrintBatch interface to the generic print-batch base class and reports the tuition
 * operation category. It also leaves paging unset, because the batch reads every target in one
 * pass.
 */
package com.belnonex.campus.system.gakno.gkno.tksp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.tksp.app.GknoTkspAppService;
import com.belnonex.campus.system.gakno.gkno.tksp.app.GknoTkspPrintBatch;
import com.belnonex.campus.system.gakno.gkno.tksp.bean.GknoTkspRequest;

/**
 * 督促状出力のアプリケーションサービス実装クラス。
 */
public class GknoTkspAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GknoTkspRequest, GknoTkspPrintBatch> implements
        GknoTkspAppService {

    /**
     * コンストラクタ
     */
    public GknoTkspAppServiceImpl() {
        // Hands the batch interface type to the base class, which is generic over the same type.
        super(GknoTkspPrintBatch.class);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The same fixed category constant is returned for every request.
        return KubunCommon.UNYOU_GAKUNOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GknoTkspRequest request) {
    }
}
