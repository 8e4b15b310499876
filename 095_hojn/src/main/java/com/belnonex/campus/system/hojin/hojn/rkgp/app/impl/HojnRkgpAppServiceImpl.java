/*
 * Binds the generic print batch service to HojnRkgpPrintBatch and returns KubunCommon.UNYOU_HOUJIN
 * as its unyou kubun.
 */
package com.belnonex.campus.system.hojin.hojn.rkgp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.hojin.hojn.rkgp.app.HojnRkgpAppService;
import com.belnonex.campus.system.hojin.hojn.rkgp.app.HojnRkgpPrintBatch;
import com.belnonex.campus.system.hojin.hojn.rkgp.bean.HojnRkgpRequest;

/**
 * 権限対象一覧表の出力サービスです。
 */
public class HojnRkgpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<HojnRkgpRequest, HojnRkgpPrintBatch>
        implements HojnRkgpAppService {

    /**
     * コンストラクタ。
     */
    public HojnRkgpAppServiceImpl() {
        // The class object tells the generic base which batch type to run for a HojnRkgpRequest.
        super(HojnRkgpPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_HOUJIN;
    }
}
