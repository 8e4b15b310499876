/*
 * Application service for the student ID issue notice print. The constructor registers
 * SymiGwtpPrintBatch with the generic print-batch base, the operation category is reported as
 * academic affairs, and an empty override switches paging off.
 */
package com.belnonex.campus.system.symei.symi.gwtp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.symei.symi.gwtp.app.SymiGwtpAppService;
import com.belnonex.campus.system.symei.symi.gwtp.app.SymiGwtpPrintBatch;
import com.belnonex.campus.system.symei.symi.gwtp.bean.SymiGwtpRequest;

/**
 * 学生証発行通知のアプリケーションサービス実装クラス。
 */
public class SymiGwtpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<SymiGwtpRequest, SymiGwtpPrintBatch> implements
        SymiGwtpAppService {

    /**
     * コンストラクタ
     */
    public SymiGwtpAppServiceImpl() {
        // Tells the generic base which batch interface to run for a SymiGwtpRequest.
        super(SymiGwtpPrintBatch.class);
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
    protected void setPagingCount(SymiGwtpRequest request) {
    }
}
