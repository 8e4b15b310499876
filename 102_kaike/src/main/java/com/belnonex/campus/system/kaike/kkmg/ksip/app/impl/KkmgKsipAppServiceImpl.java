/*
 * Print service for the listed accounts report. The constructor hands KkmgKsipPrintBatch.class to
 * the generic print-batch base class, and getUnyouKubun reports KubunCommon.UNYOU_KAIKEI; every
 * other behaviour comes from the base class.
 */
package com.belnonex.campus.system.kaike.kkmg.ksip.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.kkmg.ksip.app.KkmgKsipAppService;
import com.belnonex.campus.system.kaike.kkmg.ksip.app.KkmgKsipPrintBatch;
import com.belnonex.campus.system.kaike.kkmg.ksip.bean.KkmgKsipRequest;

/**
 * 記載科目一覧表の出力サービスです。
 */
public class KkmgKsipAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KkmgKsipRequest, KkmgKsipPrintBatch>
        implements KkmgKsipAppService {

    /**
     * コンストラクタ。
     */
    public KkmgKsipAppServiceImpl() {
        super(KkmgKsipPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }
}
