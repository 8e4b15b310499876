/*
 * Runs the 委嘱状 print as a generic print batch. The constructor hands the batch interface to the
 * shared print service, the running category is fixed to 人給, and the paging hook is left empty.
 */
package com.belnonex.campus.system.jinji.jkhn.iskp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jinji.jkhn.iskp.app.JkhnIskpAppService;
import com.belnonex.campus.system.jinji.jkhn.iskp.app.JkhnIskpPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.iskp.bean.JkhnIskpRequest;

/**
 * 委嘱状出力のアプリケーションサービス
 */
public class JkhnIskpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JkhnIskpRequest, JkhnIskpPrintBatch>
        implements JkhnIskpAppService {

    /**
     * コンストラクタ
     */
    public JkhnIskpAppServiceImpl() {
        // Passes the batch interface to the generic superclass, which is typed on it.
        super(JkhnIskpPrintBatch.class);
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
    protected void setPagingCount(JkhnIskpRequest request) {
    }
}
