/*
 * Ties the external-result print request to its print batch class through the generic print
 * service base, which receives the batch type in the constructor. It reports the entrance-exam
 * operation kubun and leaves paging unset.
 */
package com.belnonex.campus.system.nyusi.gohi.gaip.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.gohi.gaip.app.GohiGaipPrintAppService;
import com.belnonex.campus.system.nyusi.gohi.gaip.app.GohiGaipPrintBatch;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.PrintGohiGaipRequest;

/**
 * 外部判定結果出力の印刷サービスの実装クラス.
 */
public class GohiGaipPrintAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<PrintGohiGaipRequest, GohiGaipPrintBatch> implements GohiGaipPrintAppService {

    /**
     * コンストラクタ
     */
    public GohiGaipPrintAppServiceImpl() {
        // The batch class passed here is the type the base service runs for each print request.
        super(GohiGaipPrintBatch.class);
    }

    /**
     * 入試の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_NYUSI;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(PrintGohiGaipRequest request) {
    }
}
