/*
 * Application service for the monthly change item report. It ties the generic print batch service
 * to GtjiGthpPrintBatch and returns the UNYOU_JINKYU operation kind.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.gthp.app.GtjiGthpAppService;
import com.belnonex.campus.system.kyuyo.gtji.gthp.app.GtjiGthpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.gthp.bean.GtjiGthpRequest;

/**
 * 月変項目実績表のアプリケーションサービス実装クラスです。
 */
public class GtjiGthpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiGthpRequest, GtjiGthpPrintBatch>
        implements GtjiGthpAppService {

    /**
     * コンストラクタ
     */
    public GtjiGthpAppServiceImpl() {
        super(GtjiGthpPrintBatch.class);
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
    protected void setPagingCount(GtjiGthpRequest request) {
    }
}
