/*
 * Exposes the GPA list print as a print-batch application service bound to SiskGpapPrintBatch,
 * running under the academic affairs operation category; the empty setPagingCount override leaves
 * paging unset on the request.
 */
package com.belnonex.campus.system.kyomu.sisk.gpap.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sisk.gpap.app.SiskGpapAppService;
import com.belnonex.campus.system.kyomu.sisk.gpap.app.SiskGpapPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.gpap.bean.SiskGpapPrintRequest;

/**
 * GPA評価一覧表印刷アプリケーションサービス実装クラス。
 */
public class SiskGpapAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SiskGpapPrintRequest, SiskGpapPrintBatch>
        implements SiskGpapAppService {

    /**
     * コンストラクタ
     */
    public SiskGpapAppServiceImpl() {
        // The parent is given the batch interface that this service runs.
        super(SiskGpapPrintBatch.class);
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
    protected void setPagingCount(SiskGpapPrintRequest request) {
    }
}
