/*
 * Starts the 配属表 print batch through the generic print-batch service: the constructor names
 * JkhnHzkpPrintBatch, the operation kind is 人給, and the empty paging override leaves the request
 * unpaged, so the batch reads all rows.
 */
package com.belnonex.campus.system.jinji.jkhn.hzkp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jinji.jkhn.hzkp.app.JkhnHzkpAppService;
import com.belnonex.campus.system.jinji.jkhn.hzkp.app.JkhnHzkpPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.hzkp.bean.JkhnHzkpRequest;

/**
 * 配属表のアプリケーションサービス
 */
public class JkhnHzkpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JkhnHzkpRequest, JkhnHzkpPrintBatch>
        implements JkhnHzkpAppService {

    /**
     * コンストラクタ
     */
    public JkhnHzkpAppServiceImpl() {
        // The class passed here is the same batch interface that is named as the second type
        // argument.
        super(JkhnHzkpPrintBatch.class);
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
    protected void setPagingCount(JkhnHzkpRequest request) {
    }
}
