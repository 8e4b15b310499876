/*
 * Links the pattern detail print request to its print batch. The generic print-batch service is
 * typed by GkmgPtmpRequest and GkmgPtmpPrintBatch, reports the school-fee operation category, and
 * overrides the paging step with an empty body, so this class sets no page window on the request.
 */
package com.belnonex.campus.system.gakno.gkmg.ptmp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkmg.ptmp.app.GkmgPtmpAppService;
import com.belnonex.campus.system.gakno.gkmg.ptmp.app.GkmgPtmpPrintBatch;
import com.belnonex.campus.system.gakno.gkmg.ptmp.bean.GkmgPtmpRequest;

/**
 * 徴収パターン明細表のアプリケーションサービス実装クラス。
 */
public class GkmgPtmpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GkmgPtmpRequest, GkmgPtmpPrintBatch> implements
        GkmgPtmpAppService {

    /**
     * コンストラクタ
     */
    public GkmgPtmpAppServiceImpl() {
        // Passes the batch interface type, the same type the generic parent is parameterized with.
        super(GkmgPtmpPrintBatch.class);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Returns the fixed UNYOU_GAKUNOU category, whatever the request holds.
        return KubunCommon.UNYOU_GAKUNOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GkmgPtmpRequest request) {
    }
}
