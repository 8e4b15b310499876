/*
 * Print-batch service for the list of students with no registration. It ties RisyMrspRequest to
 * the RisyMrspPrintBatch type through the generic print batch base. It reports the academic
 * affairs operation division. setPagingCount is overridden empty, so no paging count is set on the
 * request.
 */
package com.belnonex.campus.system.kyomu.risy.mrsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.risy.mrsp.app.RisyMrspAppService;
import com.belnonex.campus.system.kyomu.risy.mrsp.app.RisyMrspPrintBatch;
import com.belnonex.campus.system.kyomu.risy.mrsp.bean.RisyMrspRequest;

/**
 * 未履修者一覧表印刷アプリケーションサービス実装クラス。
 */
public class RisyMrspAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<RisyMrspRequest, RisyMrspPrintBatch> implements
        RisyMrspAppService {

    /**
     * コンストラクタ
     */
    public RisyMrspAppServiceImpl() {
        // The batch interface type passed here links this service to RisyMrspPrintBatch.
        super(RisyMrspPrintBatch.class);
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
    protected void setPagingCount(RisyMrspRequest request) {
    }
}
