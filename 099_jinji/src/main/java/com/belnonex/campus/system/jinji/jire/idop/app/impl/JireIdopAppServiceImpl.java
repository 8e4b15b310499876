/*
 * Application service for the transfer list print. It binds the generic print-batch base to
 * JireIdopPrintBatch, reports the personnel-payroll operation category and sets no paging count.
 * Unlike the placement service, it offers no count method of its own.
 */
package com.belnonex.campus.system.jinji.jire.idop.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jinji.jire.idop.app.JireIdopAppService;
import com.belnonex.campus.system.jinji.jire.idop.app.JireIdopPrintBatch;
import com.belnonex.campus.system.jinji.jire.idop.bean.JireIdopRequest;

/**
 * 人事異動予定一覧（辞令）印刷のアプリケーションサービス
 */
public class JireIdopAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JireIdopRequest, JireIdopPrintBatch>
        implements JireIdopAppService {

    /**
     * コンストラクタ
     */
    public JireIdopAppServiceImpl() {
        super(JireIdopPrintBatch.class);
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
    protected void setPagingCount(JireIdopRequest request) {
    }
}
