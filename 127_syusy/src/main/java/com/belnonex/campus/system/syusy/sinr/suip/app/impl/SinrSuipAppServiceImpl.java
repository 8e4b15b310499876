/*
 * Serves the 推薦状 print screen. findSuisenList lists recommendations for selection, findSuisen
 * reads one by its four-part key, and bunsyExists tells whether a recommendation-letter document
 * is registered for the employment system. The first two go through the injected SinrSuipDAO and
 * the last through BunsyAppService. The constructor ties the service to SinrSuipPrintBatch, and
 * paging stays off.
 */
package com.belnonex.campus.system.syusy.sinr.suip.app.impl;

import com.belnonex.campus.domain.SSuisnPK;
import com.belnonex.campus.domain.codes.app.BunsyAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.sinr.suip.app.SinrSuipAppService;
import com.belnonex.campus.system.syusy.sinr.suip.app.SinrSuipPrintBatch;
import com.belnonex.campus.system.syusy.sinr.suip.bean.FindSuisenListRequest;
import com.belnonex.campus.system.syusy.sinr.suip.bean.PrintSuisenListRequest;
import com.belnonex.campus.system.syusy.sinr.suip.bean.SuisenRecordResponse;
import com.belnonex.campus.system.syusy.sinr.suip.bean.SuisenjyouResponse;
import com.belnonex.campus.system.syusy.sinr.suip.dao.SinrSuipDAO;

import java.util.List;

/**
 * 推薦状出力のアプリケーションサービス実装クラス。
 */
public class SinrSuipAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<PrintSuisenListRequest, SinrSuipPrintBatch>
        implements SinrSuipAppService {

    /** 推薦状出力のDAO */
    private SinrSuipDAO sinrSuipDAO;

    /** 文書のアプリケーションサービス */
    private BunsyAppService bunsyAppService;

    /**
     * コンストラクタ
     */
    public SinrSuipAppServiceImpl() {
        // Hands the batch interface to the generic base, which is typed on PrintSuisenListRequest.
        super(SinrSuipPrintBatch.class);
    }

    /**
     * @see SinrSuipAppService#findSuisenList(FindSuisenListRequest)
     */
    public List<SuisenRecordResponse> findSuisenList(FindSuisenListRequest request) throws IllegalArgumentException {
        return getSinrSuipDAO().findSuisenList(request);
    }

    /**
     * @see SinrSuipAppService#findSuisen(SSuisnPK)
     */
    public SuisenjyouResponse findSuisen(SSuisnPK condition) throws IllegalArgumentException {
        // The batch builds the same key from each selected row and calls the DAO's findSuisen
        // directly.
        return getSinrSuipDAO().findSuisen(condition);
    }

    /**
     * 就職システムの推薦状の文書が登録されているかを返します。
     * @see SinrSuipAppService#bunsyExists()
     */
    public boolean bunsyExists() {
        // An empty list from the document service gives false, and any registered document gives
        // true.
        return !getBunsyAppService().findAllBunsyList(KubunCommon.SYSTEM_SU, KubunSyusy.BUNSYUKN_SUISEN).isEmpty();
    }

    /**
     * 就職の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_SYUSYOKU;
    }

    public SinrSuipDAO getSinrSuipDAO() {
        return sinrSuipDAO;
    }

    @DAO
    public void setSinrSuipDAO(SinrSuipDAO sinrSuipDAO) {
        this.sinrSuipDAO = sinrSuipDAO;
    }

    public BunsyAppService getBunsyAppService() {
        return bunsyAppService;
    }

    @ApplicationService
    public void setBunsyAppService(BunsyAppService bunsyAppService) {
        this.bunsyAppService = bunsyAppService;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(PrintSuisenListRequest request) {
    }
}
