/*
 * Print service that ties PrintGakseListRequest to SskpPrintBatch through the generic print
 * service and returns UNYOU_GAKUMU as its Kubun. Unlike the Jmep service, it keeps the inherited
 * setPagingCount.
 */
package com.belnonex.campus.system.kyomu.common.sskp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.kyomu.common.sskp.app.SskpAppService;
import com.belnonex.campus.system.kyomu.common.sskp.app.SskpPrintBatch;

/**
 * 成績表帳票発行（試験結果一覧表）印刷アプリケーションサービス実装クラス。
 */
public class SskpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<PrintGakseListRequest, SskpPrintBatch>
        implements SskpAppService {

    /**
     * コンストラクタ
     */
    public SskpAppServiceImpl() {
        // Passes SskpPrintBatch.class, matching the second type argument.
        super(SskpPrintBatch.class);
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
