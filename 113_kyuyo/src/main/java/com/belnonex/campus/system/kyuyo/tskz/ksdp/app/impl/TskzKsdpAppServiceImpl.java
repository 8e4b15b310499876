/*
 * Application service for the official-university standard-salary print batch. It hands
 * TskzKsdpPrintBatch to the generic parent and overrides two hooks, the operation kind and the
 * paging step.
 */
package com.belnonex.campus.system.kyuyo.tskz.ksdp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.app.TskzKsdpAppService;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.app.TskzKsdpPrintBatch;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.bean.TskzKsdpRequest;

/**
 * 標準俸給基礎届（官立大学）のアプリケーションサービス実装クラスです。
 */
public class TskzKsdpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<TskzKsdpRequest, TskzKsdpPrintBatch>
        implements TskzKsdpAppService {

    /**
     * コンストラクタ
     */
    public TskzKsdpAppServiceImpl() {
        super(TskzKsdpPrintBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定せず、画面の指定する件数（4件）も外します。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(TskzKsdpRequest request) {
        // The parent's paging step is replaced rather than extended, so the query has no row
        // limit.
        request.setMaxResults(null);
    }
}
