/*
 * Print application service for the headcount statistics table. It hands the NytkNtkpPrintBatch
 * class to the generic print-batch base and reports the entrance-exam operation category.
 */
package com.belnonex.campus.system.nyusi.nytk.ntkp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.nytk.ntkp.app.NytkNtkpAppService;
import com.belnonex.campus.system.nyusi.nytk.ntkp.app.NytkNtkpPrintBatch;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpRequest;

/**
 * 人数統計表出力の印刷アプリケーションサービス実装クラスです。
 */
public class NytkNtkpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NytkNtkpRequest, NytkNtkpPrintBatch>
        implements NytkNtkpAppService {

    /**
     * コンストラクタ
     */
    public NytkNtkpAppServiceImpl() {
        // The batch type is fixed here and paired with NytkNtkpRequest through the generic
        // parameters.
        super(NytkNtkpPrintBatch.class);
    }

    /**
     * 入試の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_NYUSI;
    }
}
