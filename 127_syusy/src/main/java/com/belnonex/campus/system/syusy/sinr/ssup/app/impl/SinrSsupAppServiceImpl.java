/*
 * Serves the 就職者数一覧表 print screen. The constructor ties this service to SinrSsupPrintBatch, and
 * getSyusyokuSuListCount reports through the injected SinrSsupDAO how many lines the batch will
 * print. The overrides set the employment operation category and turn paging off.
 */
package com.belnonex.campus.system.syusy.sinr.ssup.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.sinr.ssup.app.SinrSsupAppService;
import com.belnonex.campus.system.syusy.sinr.ssup.app.SinrSsupPrintBatch;
import com.belnonex.campus.system.syusy.sinr.ssup.dao.SinrSsupDAO;

/**
 * 就職者数一覧表のアプリケーションサービス実装クラス。
 */
public class SinrSsupAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<PrintSinroRequest, SinrSsupPrintBatch>
        implements SinrSsupAppService {

    /** 就職者数一覧表のDAO */
    private SinrSsupDAO sinrSsupDAO;

    /**
     * コンストラクタ
     */
    public SinrSsupAppServiceImpl() {
        // Hands the batch interface to the generic base, which is typed on the shared
        // PrintSinroRequest.
        super(SinrSsupPrintBatch.class);
    }

    /**
     * @see SinrSsupAppService#getSyusyokuSuListCount(PrintSinroRequest)
     */
    public Long getSyusyokuSuListCount(PrintSinroRequest request) throws IllegalArgumentException {
        // The batch's getListCount calls the same DAO method, so the screen and the batch agree on
        // the count.
        return getSinrSsupDAO().getSyusyokuSuListCount(request);
    }

    /**
     * 就職の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_SYUSYOKU;
    }

    public SinrSsupDAO getSinrSsupDAO() {
        return sinrSsupDAO;
    }

    @DAO
    public void setSinrSsupDAO(SinrSsupDAO sinrSsupDAO) {
        this.sinrSsupDAO = sinrSsupDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(PrintSinroRequest request) {
    }
}
