/*
 * Print application service for the interview sheets. It ties the generic print batch service to
 * SyusMotpPrintBatch, reports the job-search operation kind, and leaves paging unset so the batch
 * reads all target students in one pass.
 */
package com.belnonex.campus.system.syusy.syus.motp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.syus.motp.app.SyusMotpPrintAppService;
import com.belnonex.campus.system.syusy.syus.motp.app.SyusMotpPrintBatch;
import com.belnonex.campus.system.syusy.syus.motp.bean.PrintSyusMotpListRequest;

/**
 * 面談応対記入シートの印刷アプリケーションサービス実装クラス。
 */
public class SyusMotpPrintAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<PrintSyusMotpListRequest, SyusMotpPrintBatch> implements
        SyusMotpPrintAppService {

    /**
     * コンストラクタ
     */
    public SyusMotpPrintAppServiceImpl() {
        // Passes the batch class that the generic print service runs for this request type.
        super(SyusMotpPrintBatch.class);
    }

    /**
     * 就職の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_SYUSYOKU;
    }

    /**
     * 印刷バッチはシートごとに全学生の行を続けて出力するため、対象学生を一度に読み、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(PrintSyusMotpListRequest request) {
    }
}
