/*
 * Application service for the overtime results report. The generic print-batch base is given
 * GtjiJkgpPrintBatch as the batch to run, this class reports the personnel-payroll operation kind,
 * and paging is switched off so the batch reads the full result.
 */
package com.belnonex.campus.system.kyuyo.gtji.jkgp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.jkgp.app.GtjiJkgpAppService;
import com.belnonex.campus.system.kyuyo.gtji.jkgp.app.GtjiJkgpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.jkgp.bean.GtjiJkgpRequest;

/**
 * 時間外実績表のアプリケーションサービス実装クラスです。
 */
public class GtjiJkgpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiJkgpRequest, GtjiJkgpPrintBatch>
        implements GtjiJkgpAppService {

    /**
     * コンストラクタ
     */
    public GtjiJkgpAppServiceImpl() {
        // Passes the batch interface that the base class runs for a GtjiJkgpRequest.
        super(GtjiJkgpPrintBatch.class);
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
    protected void setPagingCount(GtjiJkgpRequest request) {
    }
}
