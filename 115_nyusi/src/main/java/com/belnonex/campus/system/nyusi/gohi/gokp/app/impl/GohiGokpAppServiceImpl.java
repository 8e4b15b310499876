/*
 * Connects the pass/fail notice board print request to its print batch class through the generic
 * print service base, which receives the batch type in the constructor. It reports the
 * entrance-exam operation kubun and does nothing when asked to set paging.
 */
package com.belnonex.campus.system.nyusi.gohi.gokp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.gohi.gokp.app.GohiGokpAppService;
import com.belnonex.campus.system.nyusi.gohi.gokp.app.GohiGokpPrintBatch;
import com.belnonex.campus.system.nyusi.gohi.gokp.bean.GohiGokpRequest;

/**
 * 合否掲示板出力のアプリケーションサービス実装クラス.
 */
public class GohiGokpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GohiGokpRequest, GohiGokpPrintBatch>
        implements GohiGokpAppService {

    /**
     * コンストラクタ
     */
    public GohiGokpAppServiceImpl() {
        // The batch class given here is the type the base service runs for each request.
        super(GohiGokpPrintBatch.class);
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
    protected void setPagingCount(GohiGokpRequest request) {
    }
}
