/*
 * Service that binds the GtjiRsip request to its print batch through the generic print-batch base.
 * The constructor names the batch interface, the operating kubun is fixed to UNYOU_JINKYU, and the
 * paging hook is left empty so no paging count is set.
 */
package com.belnonex.campus.system.kyuyo.gtji.rsip.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.rsip.app.GtjiRsipAppService;
import com.belnonex.campus.system.kyuyo.gtji.rsip.app.GtjiRsipPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.rsip.bean.GtjiRsipRequest;

/**
 * 労災対象者一覧表アプリケーションサービスの実装クラスです。
 */
public class GtjiRsipAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiRsipRequest, GtjiRsipPrintBatch>
        implements GtjiRsipAppService {

    /**
     * コンストラクタ
     */
    public GtjiRsipAppServiceImpl() {
        // The base class receives the batch interface type, not an instance.
        super(GtjiRsipPrintBatch.class);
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
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GtjiRsipRequest request) {
    }
}
