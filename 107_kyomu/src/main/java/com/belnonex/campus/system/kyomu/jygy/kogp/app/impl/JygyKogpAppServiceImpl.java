/*
 * Starts the teaching staff information print batch under the academic affairs operation type,
 * with no paging applied to the request.
 */
package com.belnonex.campus.system.kyomu.jygy.kogp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.jygy.kogp.app.JygyKogpAppService;
import com.belnonex.campus.system.kyomu.jygy.kogp.app.JygyKogpPrintBatch;
import com.belnonex.campus.system.kyomu.jygy.kogp.bean.JygyKogpRequest;

/**
 * 授業担当者情報アプリケーションサービス実装クラス。
 */
public class JygyKogpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<JygyKogpRequest, JygyKogpPrintBatch> implements
        JygyKogpAppService {

    /**
     * コンストラクタ
     */
    public JygyKogpAppServiceImpl() {
        // Passes the batch interface class, which the generic superclass uses to run
        // JygyKogpPrintBatch.
        super(JygyKogpPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Reports the academic affairs operation category for this print.
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(JygyKogpRequest request) {
    }
}
