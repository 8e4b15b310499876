/*
 * Print service for the accounting role-authority check list, which hands the request to
 * HojnKykpPrintBatch through the generic print-batch base and reports the corporate operation
 * kind.
 */
package com.belnonex.campus.system.hojin.hojn.kykp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.hojin.hojn.kykp.app.HojnKykpAppService;
import com.belnonex.campus.system.hojin.hojn.kykp.app.HojnKykpPrintBatch;
import com.belnonex.campus.system.hojin.hojn.kykp.bean.HojnKykpRequest;

/**
 * 会計役割権限確認表の出力サービスです。
 */
public class HojnKykpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<HojnKykpRequest, HojnKykpPrintBatch>
        implements HojnKykpAppService {

    /**
     * コンストラクタ。
     */
    public HojnKykpAppServiceImpl() {
        // The batch class passed here is the one the generic base runs for each print request.
        super(HojnKykpPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Marks this output as belonging to the corporate operation.
        return KubunCommon.UNYOU_HOUJIN;
    }
}
