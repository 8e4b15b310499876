/*
 * Print service for the staff role check list, which hands the request to HojnKywpPrintBatch
 * through the generic print-batch base and reports the corporate operation kind.
 */
package com.belnonex.campus.system.hojin.hojn.kywp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.hojin.hojn.kywp.app.HojnKywpAppService;
import com.belnonex.campus.system.hojin.hojn.kywp.app.HojnKywpPrintBatch;
import com.belnonex.campus.system.hojin.hojn.kywp.bean.HojnKywpRequest;

/**
 * 教職員役割確認表の出力サービスです。
 */
public class HojnKywpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<HojnKywpRequest, HojnKywpPrintBatch>
        implements HojnKywpAppService {

    /**
     * コンストラクタ。
     */
    public HojnKywpAppServiceImpl() {
        // The batch class passed here is the one the generic base runs for each print request.
        super(HojnKywpPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_HOUJIN;
    }
}
