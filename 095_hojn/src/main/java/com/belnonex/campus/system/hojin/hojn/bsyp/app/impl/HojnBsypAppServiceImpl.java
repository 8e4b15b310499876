/*
 * Exposes the location-list print as an application service by handing the print batch class to
 * the generic print-batch service, which runs it. It reports the corporate operation kind.
 */
package com.belnonex.campus.system.hojin.hojn.bsyp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.hojin.hojn.bsyp.app.HojnBsypAppService;
import com.belnonex.campus.system.hojin.hojn.bsyp.app.HojnBsypPrintBatch;
import com.belnonex.campus.system.hojin.hojn.bsyp.bean.HojnBsypRequest;

/**
 * <b>HojnBsypAppServiceImpl</b><br>
 * <br>
 * 設置場所一覧表の出力サービスです。
 */
public class HojnBsypAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<HojnBsypRequest, HojnBsypPrintBatch>
        implements HojnBsypAppService {

    /**
     * コンストラクタ。
     */
    public HojnBsypAppServiceImpl() {
        // The batch class passed here is the one the generic service creates and drives.
        super(HojnBsypPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        // The corporate operation kind is the value this service reports through getUnyouKubun.
        return KubunCommon.UNYOU_HOUJIN;
    }
}
