/*
 * Registers the fee-item summary print batch with the generic print-batch application service,
 * pairing GtjiHmbpRequest with GtjiHmbpPrintBatch under the UNYOU_JINKYU operation kind.
 */
package com.belnonex.campus.system.kyuyo.gtji.hmbp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.app.GtjiHmbpAppService;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.app.GtjiHmbpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiHmbpRequest;

/**
 * 費目別集計表のアプリケーションサービス実装クラスです。
 */
public class GtjiHmbpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiHmbpRequest, GtjiHmbpPrintBatch>
        implements GtjiHmbpAppService {

    /**
     * コンストラクタ
     */
    public GtjiHmbpAppServiceImpl() {
        // The batch interface class passed here must match the second type argument of the class
        // declaration.
        super(GtjiHmbpPrintBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The checklist service and batch in this module use this same operation kind.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GtjiHmbpRequest request) {
    }
}
