/*
 * Starts the lecture-subject check list print batch under the academic affairs operation type,
 * with no paging applied to the request.
 */
package com.belnonex.campus.system.kyomu.jygy.kkmp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.jygy.kkmp.app.JygyKkmpAppService;
import com.belnonex.campus.system.kyomu.jygy.kkmp.app.JygyKkmpPrintBatch;
import com.belnonex.campus.system.kyomu.jygy.kkmp.bean.JygyKkmpPrintRequest;

/**
 * 講義科目確認リストアプリケーションサービス実装クラス。
 */
public class JygyKkmpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<JygyKkmpPrintRequest, JygyKkmpPrintBatch> implements
        JygyKkmpAppService {

    /**
     * コンストラクタ
     */
    public JygyKkmpAppServiceImpl() {
        // Passes the batch interface class, which the generic superclass uses to run
        // JygyKkmpPrintBatch.
        super(JygyKkmpPrintBatch.class);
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
    protected void setPagingCount(JygyKkmpPrintRequest request) {
    }
}
