/*
 * Starts the 発令履歴一覧 print batch through the generic print-batch service: the constructor names the
 * batch type, the operation kind is 人給, and the empty paging override leaves the request unpaged,
 * so the batch reads every matching row.
 */
package com.belnonex.campus.system.jinji.jkhn.hrkp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jinji.jkhn.hrkp.app.JkhnHrkpAppService;
import com.belnonex.campus.system.jinji.jkhn.hrkp.app.JkhnHrkpPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.hrkp.bean.JkhnHrkpRequest;

/**
 * 発令履歴一覧印刷のアプリケーションサービス
 */
public class JkhnHrkpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JkhnHrkpRequest, JkhnHrkpPrintBatch>
        implements JkhnHrkpAppService {

    /**
     * コンストラクタ
     */
    public JkhnHrkpAppServiceImpl() {
        // The class passed here is the same batch interface that is named as the second type
        // argument.
        super(JkhnHrkpPrintBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(JkhnHrkpRequest request) {
    }
}
