/*
 * Print application service for the year-by-company employment summary. The generic parent is
 * bound to this request type and to the SytkKakpPrintBatch class. This class supplies the
 * employment operation category and leaves paging unset, so the batch reads all rows in one pass.
 */
package com.belnonex.campus.system.syusy.sytk.kakp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.sytk.kakp.app.SytkKakpAppService;
import com.belnonex.campus.system.syusy.sytk.kakp.app.SytkKakpPrintBatch;
import com.belnonex.campus.system.syusy.sytk.kakp.bean.PrintKanendoKigyobetuListRequest;

/**
 * 年度別企業別集計表の印刷アプリケーションサービス実装クラス。
 */
public class SytkKakpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<PrintKanendoKigyobetuListRequest, SytkKakpPrintBatch>
        implements SytkKakpAppService {

    /**
     * コンストラクタ
     */
    public SytkKakpAppServiceImpl() {
        super(SytkKakpPrintBatch.class);
    }

    /**
     * 就職の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Returns the employment operation category, which the generic print parent asks for
        // through this override.
        return KubunCommon.UNYOU_SYUSYOKU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(PrintKanendoKigyobetuListRequest request) {
    }
}
