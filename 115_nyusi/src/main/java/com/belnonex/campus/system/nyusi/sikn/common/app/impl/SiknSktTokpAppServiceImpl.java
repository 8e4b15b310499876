/*
 * Runs the selection-score print as a SiknSktTokpPrintBatch through the generic print-batch
 * service, tied to the entrance-exam operation category. The paging step is left empty, so the
 * request passes to the batch as it is.
 */
package com.belnonex.campus.system.nyusi.sikn.common.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.sikn.common.app.SiknSktTokpAppService;
import com.belnonex.campus.system.nyusi.sikn.common.app.SiknSktTokpPrintBatch;
import com.belnonex.campus.system.nyusi.sikn.common.bean.SiknSktTokpPrintRequest;

/**
 * 選抜得点印刷のアプリケーションサービス実装クラスです。
 */
public class SiknSktTokpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<SiknSktTokpPrintRequest, SiknSktTokpPrintBatch> implements
        SiknSktTokpAppService {

    /**
     * コンストラクタ
     */
    public SiknSktTokpAppServiceImpl() {
        // Giving the batch interface to the generic service selects the batch started for each
        // SiknSktTokpPrintRequest.
        super(SiknSktTokpPrintBatch.class);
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
    protected void setPagingCount(SiknSktTokpPrintRequest request) {
    }
}
