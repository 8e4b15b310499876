/*
 * Registers the overtime-excess checklist print batch with the generic print-batch application
 * service, pairing GtjiJckpRequest with GtjiJckpPrintBatch under the UNYOU_JINKYU operation kind.
 */
package com.belnonex.campus.system.kyuyo.gtji.jckp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.jckp.app.GtjiJckpAppService;
import com.belnonex.campus.system.kyuyo.gtji.jckp.app.GtjiJckpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.jckp.bean.GtjiJckpRequest;

/**
 * 時間外超過チェックリストのアプリケーションサービス実装クラスです。
 */
public class GtjiJckpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiJckpRequest, GtjiJckpPrintBatch>
        implements GtjiJckpAppService {

    /**
     * コンストラクタ
     */
    public GtjiJckpAppServiceImpl() {
        // The batch interface class passed here must match the second type argument of the class
        // declaration.
        super(GtjiJckpPrintBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // GtjiJckpPrintBatchImpl reads its count_* settings under this same kind.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GtjiJckpRequest request) {
    }
}
