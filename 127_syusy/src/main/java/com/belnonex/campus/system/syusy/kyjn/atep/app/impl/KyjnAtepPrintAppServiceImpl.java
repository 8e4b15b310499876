/*
 * Ties the company address label print request to the KyjnAtepPrintBatch implementation through
 * the generic print batch service, which receives the batch type in the constructor. It reports
 * the employment operation category. Its setPagingCount override has an empty body, so no paging
 * count is set on the request before the batch runs.
 */
package com.belnonex.campus.system.syusy.kyjn.atep.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.kyjn.atep.app.KyjnAtepPrintAppService;
import com.belnonex.campus.system.syusy.kyjn.atep.app.KyjnAtepPrintBatch;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.PrintKyjnAtepRequest;

/**
 * 宛名シール(企業宛)の印刷アプリケーションサービス実装クラス。
 */
public class KyjnAtepPrintAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<PrintKyjnAtepRequest, KyjnAtepPrintBatch>
        implements KyjnAtepPrintAppService {

    /**
     * コンストラクタ
     */
    public KyjnAtepPrintAppServiceImpl() {
        super(KyjnAtepPrintBatch.class);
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
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(PrintKyjnAtepRequest request) {
    }
}
