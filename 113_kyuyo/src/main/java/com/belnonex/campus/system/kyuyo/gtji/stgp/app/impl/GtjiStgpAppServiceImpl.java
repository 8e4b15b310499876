/*
 * Service that binds the GtjiStgp request to its print batch through the generic print-batch base.
 * The constructor names the batch interface, the operating kubun is fixed to UNYOU_JINKYU, and the
 * paging hook is left empty so no paging count is set.
 */
package com.belnonex.campus.system.kyuyo.gtji.stgp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.stgp.app.GtjiStgpAppService;
import com.belnonex.campus.system.kyuyo.gtji.stgp.app.GtjiStgpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.stgp.bean.GtjiStgpRequest;

/**
 * 支給対象外者・マイナス支給者一覧出力（給与）アプリケーションサービスの実装クラスです。
 */
public class GtjiStgpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiStgpRequest, GtjiStgpPrintBatch>
        implements GtjiStgpAppService {

    /**
     * コンストラクタ
     */
    public GtjiStgpAppServiceImpl() {
        // The base class receives the batch interface type, not an instance.
        super(GtjiStgpPrintBatch.class);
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
    protected void setPagingCount(GtjiStgpRequest request) {
    }
}
