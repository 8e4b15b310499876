/*
 * Print service for the commuter-pass interval list. The generic print-batch base class is given
 * HojnTikpPrintBatch as its batch type, and this class adds the corporate operation type.
 */
package com.belnonex.campus.system.hojin.hojn.tikp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.hojin.hojn.tikp.app.HojnTikpAppService;
import com.belnonex.campus.system.hojin.hojn.tikp.app.HojnTikpPrintBatch;
import com.belnonex.campus.system.hojin.hojn.tikp.bean.HojnTikpRequest;

/**
 * 定期券区間一覧表の出力サービスです。
 */
public class HojnTikpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<HojnTikpRequest, HojnTikpPrintBatch>
        implements HojnTikpAppService {

    /**
     * コンストラクタ。
     */
    public HojnTikpAppServiceImpl() {
        // The base class is given the batch interface it will run for each HojnTikpRequest.
        super(HojnTikpPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Always the corporate operation type, whatever the request holds.
        return KubunCommon.UNYOU_HOUJIN;
    }
}
