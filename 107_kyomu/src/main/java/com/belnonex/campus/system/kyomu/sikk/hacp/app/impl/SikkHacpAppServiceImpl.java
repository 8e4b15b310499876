/*
 * Ties the generic print batch service to SikkHacpPrintBatch by passing its class to the parent.
 * It overrides two hooks: getUnyouKubun returns UNYOU_GAKUMU, and paging setup is left empty.
 */
package com.belnonex.campus.system.kyomu.sikk.hacp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sikk.hacp.app.SikkHacpAppService;
import com.belnonex.campus.system.kyomu.sikk.hacp.app.SikkHacpPrintBatch;
import com.belnonex.campus.system.kyomu.sikk.hacp.bean.SikkHacpPrintRequest;

/**
 * 資格証明書申請受付票アプリケーションサービス実装クラス。
 */
public class SikkHacpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<SikkHacpPrintRequest, SikkHacpPrintBatch> implements
        SikkHacpAppService {

    /**
     * コンストラクタ
     */
    public SikkHacpAppServiceImpl() {
        // The class literal passed here matches the batch type the service is declared with.
        super(SikkHacpPrintBatch.class);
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
    protected void setPagingCount(SikkHacpPrintRequest request) {
    }
}
