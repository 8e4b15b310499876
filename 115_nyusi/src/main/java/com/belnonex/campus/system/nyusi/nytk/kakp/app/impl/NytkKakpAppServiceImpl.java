/*
 * Print application service for the NYTKKAKP confirmation table. It hands the NytkKakpPrintBatch
 * class to the generic print-batch base and reports the entrance-exam operation category.
 */
package com.belnonex.campus.system.nyusi.nytk.kakp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.nytk.kakp.app.NytkKakpAppService;
import com.belnonex.campus.system.nyusi.nytk.kakp.app.NytkKakpPrintBatch;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpRequest;

/**
 * 入学志願者受験者数確認表(NYTKKAKP)の印刷アプリケーションサービス実装クラスです。
 */
public class NytkKakpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NytkKakpRequest, NytkKakpPrintBatch>
        implements NytkKakpAppService {

    /**
     * コンストラクタ
     */
    public NytkKakpAppServiceImpl() {
        // The batch type is fixed here and paired with NytkKakpRequest through the generic
        // parameters.
        super(NytkKakpPrintBatch.class);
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
