/*
 * Exposes output of the 記載・運用科目対応表 as a print batch service. The generic parent is bound to
 * KkmgKukpRequest, given the KkmgKukpPrintBatch interface type, and told through getUnyouKubun
 * that this service works under the accounting operation division UNYOU_KAIKEI.
 */
package com.belnonex.campus.system.kaike.kkmg.kukp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.kaike.kkmg.kukp.app.KkmgKukpAppService;
import com.belnonex.campus.system.kaike.kkmg.kukp.app.KkmgKukpPrintBatch;
import com.belnonex.campus.system.kaike.kkmg.kukp.bean.KkmgKukpRequest;

/**
 * <b>KkmgKukpAppServiceImpl</b><br>
 * <br>
 * 記載・運用科目対応表の出力サービスです。
 */
public class KkmgKukpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KkmgKukpRequest, KkmgKukpPrintBatch>
        implements KkmgKukpAppService {

    /**
     * コンストラクタ。
     */
    public KkmgKukpAppServiceImpl() {
        super(KkmgKukpPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }
}
