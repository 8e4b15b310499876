/*
 * Print-batch application service for the exam timetable sheet. It binds the generic print-batch
 * base to SknjJwhpPrintBatch and reports the academic-affairs operation category, holding no state
 * of its own.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sknj.jwhp.app.SknjJwhpAppService;
import com.belnonex.campus.system.kyomu.sknj.jwhp.app.SknjJwhpPrintBatch;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpRequest;

/**
 * 試験時間割表印刷アプリケーションサービス実装クラス。
 */
public class SknjJwhpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SknjJwhpRequest, SknjJwhpPrintBatch>
        implements SknjJwhpAppService {

    /**
     * コンストラクタ
     */
    public SknjJwhpAppServiceImpl() {
        // Passes the batch class that matches the second type parameter.
        super(SknjJwhpPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }
}
