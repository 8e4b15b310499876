/*
 * Runs the payment notice print through the generic print service, which receives the print batch
 * class in the constructor, and reports the accounting operation category.
 */
package com.belnonex.campus.system.kaike.shar.frtp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.shar.frtp.app.SharFrtpAppService;
import com.belnonex.campus.system.kaike.shar.frtp.app.SharFrtpPrintBatch;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpRequest;

/**
 * 支払通知書の出力サービスです。
 */
public class SharFrtpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SharFrtpRequest, SharFrtpPrintBatch>
        implements SharFrtpAppService {

    /**
     * コンストラクタ。
     */
    public SharFrtpAppServiceImpl() {
        super(SharFrtpPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Places this service under the accounting operation category.
        return KubunCommon.UNYOU_KAIKEI;
    }
}
