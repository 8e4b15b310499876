/*
 * Starts the grade registration check sheet print. The generic print batch base is given
 * SiskSskpPrintBatch as the batch to run, and the operation category is fixed to academic affairs.
 */
package com.belnonex.campus.system.kyomu.sisk.sskp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sisk.sskp.app.SiskSskpAppService;
import com.belnonex.campus.system.kyomu.sisk.sskp.app.SiskSskpPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpRequest;

/**
 * 成績登録確認表印刷アプリケーションサービス実装クラス。
 */
public class SiskSskpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SiskSskpRequest, SiskSskpPrintBatch>
        implements SiskSskpAppService {

    /**
     * コンストラクタ
     */
    public SiskSskpAppServiceImpl() {
        // SiskSskpPrintBatchImpl in this document implements the batch interface passed here.
        super(SiskSskpPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }
}
