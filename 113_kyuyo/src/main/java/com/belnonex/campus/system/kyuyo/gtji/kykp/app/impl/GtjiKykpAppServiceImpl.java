/*
 * Application service for the mutual-aid premium list. It names GtjiKykpPrintBatch as the batch
 * for the generic print-batch base class and reports the personnel-payroll operation kind. It
 * leaves paging unset so the batch reads all rows at once.
 */
package com.belnonex.campus.system.kyuyo.gtji.kykp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.kykp.app.GtjiKykpAppService;
import com.belnonex.campus.system.kyuyo.gtji.kykp.app.GtjiKykpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.kykp.bean.GtjiKykpRequest;

/**
 * 共済掛金一覧表のアプリケーションサービス実装クラスです。<br>
 * 印刷バッチを起動します。
 */
public class GtjiKykpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiKykpRequest, GtjiKykpPrintBatch>
        implements GtjiKykpAppService {

    /**
     * コンストラクタ
     */
    public GtjiKykpAppServiceImpl() {
        // The base class creates and starts this batch type for the service.
        super(GtjiKykpPrintBatch.class);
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
    protected void setPagingCount(GtjiKykpRequest request) {
    }
}
