/*
 * Runs the allotment-table print through the generic print batch service, bound to
 * CrclHaipPrintBatch, reporting the academic-affairs operation division and turning paging off.
 */
package com.belnonex.campus.system.kyomu.crcl.haip.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;
import com.belnonex.campus.system.kyomu.crcl.haip.app.CrclHaipAppService;
import com.belnonex.campus.system.kyomu.crcl.haip.app.CrclHaipPrintBatch;

/**
 * 配当表アプリケーションサービス実装クラス。
 */
public class CrclHaipAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<PrintCrclmListRequest, CrclHaipPrintBatch> implements
        CrclHaipAppService {

    /**
     * コンストラクタ
     */
    public CrclHaipAppServiceImpl() {
        // The batch class given here is the one the generic service runs for this print.
        super(CrclHaipPrintBatch.class);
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
    protected void setPagingCount(PrintCrclmListRequest request) {
    }
}
