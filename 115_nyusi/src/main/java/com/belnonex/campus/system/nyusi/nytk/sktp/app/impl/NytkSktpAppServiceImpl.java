/*
 * Print application service for the 総括表: it ties NytkSktpPrintBatch to the generic print batch
 * service and reports the 入試 運用区分.
 */
package com.belnonex.campus.system.nyusi.nytk.sktp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.nytk.sktp.app.NytkSktpAppService;
import com.belnonex.campus.system.nyusi.nytk.sktp.app.NytkSktpPrintBatch;
import com.belnonex.campus.system.nyusi.nytk.sktp.bean.NytkSktpRequest;

/**
 * 総括表の印刷アプリケーションサービス実装クラスです。
 */
public class NytkSktpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NytkSktpRequest, NytkSktpPrintBatch>
        implements NytkSktpAppService {

    /**
     * コンストラクタ
     */
    public NytkSktpAppServiceImpl() {
        // Hands the batch class to the generic base, which works with it as its batch type.
        super(NytkSktpPrintBatch.class);
    }

    /**
     * 入試の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Always returns KubunCommon.UNYOU_NYUSI.
        return KubunCommon.UNYOU_NYUSI;
    }
}
