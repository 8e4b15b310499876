/*
 * Binds the school account list print request to its print batch through the generic print-batch
 * service, and reports the corporate operation division for this service.
 */
package com.belnonex.campus.system.hojin.hojn.gkzp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.hojin.hojn.gkzp.app.HojnGkzpAppService;
import com.belnonex.campus.system.hojin.hojn.gkzp.app.HojnGkzpPrintBatch;
import com.belnonex.campus.system.hojin.hojn.gkzp.bean.HojnGkzpReqRes;

/**
 * <b>HojnGkzpAppServiceImpl</b><br>
 * <br>
 * 学校口座一覧表の出力サービスです。
 */
public class HojnGkzpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<HojnGkzpReqRes, HojnGkzpPrintBatch>
        implements HojnGkzpAppService {

    /**
     * コンストラクタ。
     */
    public HojnGkzpAppServiceImpl() {
        // Hands the base class the batch interface that this service runs for each request.
        super(HojnGkzpPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Fixed value, so every request from this service carries the corporate division.
        return KubunCommon.UNYOU_HOUJIN;
    }
}
