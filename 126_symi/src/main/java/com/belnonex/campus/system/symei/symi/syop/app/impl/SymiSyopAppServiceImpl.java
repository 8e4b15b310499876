/*
 * Application service for the certificate issue-count statistics print: it hands requests to the
 * generic print batch service with SymiSyopPrintBatch as the batch type, and reports the academic
 * affairs operation category.
 */
package com.belnonex.campus.system.symei.symi.syop.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.symei.symi.syop.app.SymiSyopAppService;
import com.belnonex.campus.system.symei.symi.syop.app.SymiSyopPrintBatch;
import com.belnonex.campus.system.symei.symi.syop.bean.SymiSyopRequest;

/**
 * 証明書発行枚数統計資料のアプリケーションサービス実装クラス。
 */
public class SymiSyopAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<SymiSyopRequest, SymiSyopPrintBatch> implements
        SymiSyopAppService {

    /**
     * コンストラクタ
     */
    public SymiSyopAppServiceImpl() {
        // Registers SymiSyopPrintBatch as the batch type this service runs.
        super(SymiSyopPrintBatch.class);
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
    protected void setPagingCount(SymiSyopRequest request) {
    }
}
