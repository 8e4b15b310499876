/*
 * Application service for the recommendation cover letter screen. It forwards the company and
 * student lookups to SinrSumpDAO and, through the generic print base, launches SinrSumpPrintBatch
 * for printing. It fixes the operation category to employment and turns paging off, so the batch
 * receives the request without row limits.
 */
package com.belnonex.campus.system.syusy.sinr.sump.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.sinr.sump.app.SinrSumpAppService;
import com.belnonex.campus.system.syusy.sinr.sump.app.SinrSumpPrintBatch;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpFindKigyouResponse;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpGakseFindResponse;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpPrintRequest;
import com.belnonex.campus.system.syusy.sinr.sump.dao.SinrSumpDAO;

import java.util.List;

/**
 * 推薦状送付状のアプリケーションサービス実装クラス。
 */
public class SinrSumpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SinrSumpPrintRequest, SinrSumpPrintBatch>
        implements SinrSumpAppService {

    /** 推薦状送付状のDAO */
    private SinrSumpDAO sinrSumpDAO;

    /**
     * コンストラクタ
     */
    public SinrSumpAppServiceImpl() {
        // Registers the batch type that the generic base starts when a print is requested.
        super(SinrSumpPrintBatch.class);
    }

    /**
     * @see SinrSumpAppService#findKigyoList(SinrSumpPrintRequest)
     */
    public List<SinrSumpFindKigyouResponse> findKigyoList(SinrSumpPrintRequest request) throws IllegalArgumentException {
        // Passes the request on unchanged; the null check and the optional filters are handled in
        // the DAO.
        return getSinrSumpDAO().findKigyoList(request);
    }

    /**
     * @see SinrSumpAppService#findRecommendgakseList(String[])
     */
    public List<SinrSumpGakseFindResponse> findRecommendgakseList(String... recommendgakseknos)
            throws IllegalArgumentException {
        // The varargs array goes straight to the DAO, which returns an empty list for zero student
        // numbers without running a query.
        return getSinrSumpDAO().findGakseList(recommendgakseknos);
    }

    /**
     * 就職の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_SYUSYOKU;
    }

    public SinrSumpDAO getSinrSumpDAO() {
        return sinrSumpDAO;
    }

    /**
     * The framework injects the DAO through this annotated setter; the service methods call it
     * without a null check, so it must be set before use.
     */
    @DAO
    public void setSinrSumpDAO(SinrSumpDAO sinrSumpDAO) {
        this.sinrSumpDAO = sinrSumpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SinrSumpPrintRequest request) {
    }
}
