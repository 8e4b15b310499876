/*
 * Pairs the exam timetable checklist request type with its print batch interface through the
 * generic print-batch application service base, and reports the academic-affairs operation kubun.
 */
package com.belnonex.campus.system.kyomu.sknj.jwkp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sknj.jwkp.app.SknjJwkpAppService;
import com.belnonex.campus.system.kyomu.sknj.jwkp.app.SknjJwkpPrintBatch;
import com.belnonex.campus.system.kyomu.sknj.jwkp.bean.SknjJwkpRequest;

/**
 * [試験時間割] 試験時間割チェックリスト印刷のアプリケーションサービス実装クラスです。
 */
public class SknjJwkpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SknjJwkpRequest, SknjJwkpPrintBatch>
        implements SknjJwkpAppService {

    /**
     * コンストラクタ
     */
    public SknjJwkpAppServiceImpl() {
        // Hands the batch interface type to the generic base, which links SknjJwkpRequest to
        // SknjJwkpPrintBatch.
        super(SknjJwkpPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Returns a fixed constant, the same one the exam download service's implementation
        // returns.
        return KubunCommon.UNYOU_GAKUMU;
    }
}
