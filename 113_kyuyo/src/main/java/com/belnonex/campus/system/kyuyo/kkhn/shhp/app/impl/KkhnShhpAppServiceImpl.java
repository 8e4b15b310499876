/*
 * Connects the payment-method label print to the generic print-batch service. The constructor
 * names the batch class that does the work, and getUnyouKubun reports the personnel-payroll
 * operation category. The paging hook is overridden to do nothing, so the generic service sets no
 * page limits on the request.
 */
package com.belnonex.campus.system.kyuyo.kkhn.shhp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.kkhn.shhp.app.KkhnShhpAppService;
import com.belnonex.campus.system.kyuyo.kkhn.shhp.app.KkhnShhpPrintBatch;
import com.belnonex.campus.system.kyuyo.kkhn.shhp.bean.KkhnShhpRequest;

/**
 * 奨学金支払方法ラベルのアプリケーションサービス実装クラスです。
 */
public class KkhnShhpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KkhnShhpRequest, KkhnShhpPrintBatch>
        implements KkhnShhpAppService {

    /**
     * コンストラクタ
     */
    public KkhnShhpAppServiceImpl() {
        // The base service runs this batch interface for each print request it accepts.
        super(KkhnShhpPrintBatch.class);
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
    protected void setPagingCount(KkhnShhpRequest request) {
    }
}
