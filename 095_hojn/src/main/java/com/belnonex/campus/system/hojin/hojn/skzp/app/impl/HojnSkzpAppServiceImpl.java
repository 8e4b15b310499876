/*
 * Print service for the HojnSkzp list. It hands HojnSkzpPrintBatch.class to
 * GenericPrintBatchApplicationServiceImpl as the batch type for HojnSkzpRequest, and reports
 * KubunCommon.UNYOU_HOUJIN as its unyou kubun.
 */
package com.belnonex.campus.system.hojin.hojn.skzp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.hojin.hojn.skzp.app.HojnSkzpAppService;
import com.belnonex.campus.system.hojin.hojn.skzp.app.HojnSkzpPrintBatch;
import com.belnonex.campus.system.hojin.hojn.skzp.bean.HojnSkzpRequest;

/**
 * 支払先口座一覧表の出力サービスです。
 */
public class HojnSkzpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<HojnSkzpRequest, HojnSkzpPrintBatch>
        implements HojnSkzpAppService {

    /**
     * コンストラクタ。
     */
    public HojnSkzpAppServiceImpl() {
        super(HojnSkzpPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_HOUJIN;
    }
}
