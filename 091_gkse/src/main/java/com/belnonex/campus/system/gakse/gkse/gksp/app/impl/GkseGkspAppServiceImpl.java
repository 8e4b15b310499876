/*
 * Print application service for the student card batch: it gives the generic print-batch base
 * class the GkseGkspPrintBatch type and reports the gakumu operation category.
 */
package com.belnonex.campus.system.gakse.gkse.gksp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakse.gkse.gksp.app.GkseGkspAppService;
import com.belnonex.campus.system.gakse.gkse.gksp.app.GkseGkspPrintBatch;
import com.belnonex.campus.system.gakse.gkse.gksp.bean.GkseGkspPrintRequest;

/**
 * 学生カード発行のアプリケーションサービス実装クラスです。
 */
public class GkseGkspAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GkseGkspPrintRequest, GkseGkspPrintBatch> implements
        GkseGkspAppService {

    /**
     * コンストラクタ
     */
    public GkseGkspAppServiceImpl() {
        // The base class receives the batch interface type for this service through its
        // constructor.
        super(GkseGkspPrintBatch.class);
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
