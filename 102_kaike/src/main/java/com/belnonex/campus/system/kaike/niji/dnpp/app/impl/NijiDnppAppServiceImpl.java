/*
 * Launches the voucher print batch through the generic print batch service, with
 * NijiDnppPrintBatch as the batch type, under the accounting operation classification.
 */
package com.belnonex.campus.system.kaike.niji.dnpp.app.impl;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.niji.dnpp.app.NijiDnppAppService;
import com.belnonex.campus.system.kaike.niji.dnpp.app.NijiDnppPrintBatch;
import com.belnonex.campus.system.kaike.niji.dnpp.bean.NijiDnppRequest;

/**
 * 伝票の出力サービスです。
 */
public class NijiDnppAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NijiDnppRequest, NijiDnppPrintBatch>
        implements NijiDnppAppService {

    /**
     * コンストラクタ。
     */
    public NijiDnppAppServiceImpl() {
        // The generic base uses the batch interface class given here as this service's batch type.
        super(NijiDnppPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }
}
