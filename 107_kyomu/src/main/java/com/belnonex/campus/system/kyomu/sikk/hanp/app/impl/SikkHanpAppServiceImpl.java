/*
 * Ties the qualification judgment material print request to its print batch through the generic
 * print batch service, and marks the job as an academic affairs operation with no paging applied.
 */
package com.belnonex.campus.system.kyomu.sikk.hanp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sikk.hanp.app.SikkHanpAppService;
import com.belnonex.campus.system.kyomu.sikk.hanp.app.SikkHanpPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoRequest;

/**
 * 資格判定資料印刷アプリケーションサービス実装クラス。
 */
public class SikkHanpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SiskHanteiSiryoRequest, SikkHanpPrintBatch>
        implements SikkHanpAppService {

    /**
     * コンストラクタ
     */
    public SikkHanpAppServiceImpl() {
        // The generic base receives the batch interface type that this request type is printed
        // with.
        super(SikkHanpPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Whenever this service runs, the operation category is the academic affairs value.
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SiskHanteiSiryoRequest request) {
    }
}
