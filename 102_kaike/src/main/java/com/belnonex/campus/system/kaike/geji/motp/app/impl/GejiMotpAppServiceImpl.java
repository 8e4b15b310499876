/*
 * Sets up the ledger output print-batch service. The constructor hands the GejiMotpPrintBatch type
 * to the generic base class, and the operation category it reports is the accounting one. Unlike
 * the trial balance service, it leaves paging setup as the base class defines it.
 */
package com.belnonex.campus.system.kaike.geji.motp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.geji.motp.app.GejiMotpAppService;
import com.belnonex.campus.system.kaike.geji.motp.app.GejiMotpPrintBatch;
import com.belnonex.campus.system.kaike.geji.motp.bean.GejiMotpRequest;

/**
 * 元帳出力のサービスです。
 */
public class GejiMotpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GejiMotpRequest, GejiMotpPrintBatch>
        implements GejiMotpAppService {

    /**
     * コンストラクタ。
     */
    public GejiMotpAppServiceImpl() {
        super(GejiMotpPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }
}
