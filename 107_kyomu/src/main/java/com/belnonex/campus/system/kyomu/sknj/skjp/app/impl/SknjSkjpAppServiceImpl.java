/*
 * Print-batch service for the exam guidelines: the generic parent receives the batch class through
 * the constructor, and this subclass only reports the operation category, which is always the
 * academic-affairs value from KubunCommon.
 */
package com.belnonex.campus.system.kyomu.sknj.skjp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sknj.skjp.app.SknjSkjpAppService;
import com.belnonex.campus.system.kyomu.sknj.skjp.app.SknjSkjpPrintBatch;
import com.belnonex.campus.system.kyomu.sknj.skjp.bean.SknjSkjpRequest;

/**
 * 試験実施要領印刷アプリケーションサービス実装クラス。
 */
public class SknjSkjpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SknjSkjpRequest, SknjSkjpPrintBatch>
        implements SknjSkjpAppService {

    /**
     * コンストラクタ
     */
    public SknjSkjpAppServiceImpl() {
        // Passes SknjSkjpPrintBatch.class, which matches the parent's second type argument.
        super(SknjSkjpPrintBatch.class);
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
