/*
 * Serves the 進路状況調査票 print screen. The constructor ties this service to SinrSjypPrintBatch, and
 * getCourseSituationListCount tells the screen how many students the batch will print. The
 * remaining overrides fix the employment operation category and turn paging off. The count is read
 * through the injected SinrSjypDAO, so that DAO must be set before the count is asked for.
 */
package com.belnonex.campus.system.syusy.sinr.sjyp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.sinr.sjyp.app.SinrSjypAppService;
import com.belnonex.campus.system.syusy.sinr.sjyp.app.SinrSjypPrintBatch;
import com.belnonex.campus.system.syusy.sinr.sjyp.bean.PrintSinrSjypRequest;
import com.belnonex.campus.system.syusy.sinr.sjyp.dao.SinrSjypDAO;

/**
 * 進路状況調査票出力のアプリケーションサービス実装クラス。
 */
public class SinrSjypAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<PrintSinrSjypRequest, SinrSjypPrintBatch>
        implements SinrSjypAppService {

    /** 進路状況調査票出力のDAO */
    private SinrSjypDAO sinrSjypDAO;

    /**
     * コンストラクタ
     */
    public SinrSjypAppServiceImpl() {
        // Hands the batch interface to the generic base, which is typed on the same request and
        // batch.
        super(SinrSjypPrintBatch.class);
    }

    /**
     * @see SinrSjypAppService#getCourseSituationListCount(PrintSinrSjypRequest)
     */
    public Long getCourseSituationListCount(PrintSinrSjypRequest request) throws IllegalArgumentException {
        // The batch's start calls this same DAO count, so the screen and the batch progress use
        // one number.
        return getSinrSjypDAO().getCourseSituationListCount(request);
    }

    /**
     * 就職の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_SYUSYOKU;
    }

    public SinrSjypDAO getSinrSjypDAO() {
        return sinrSjypDAO;
    }

    @DAO
    public void setSinrSjypDAO(SinrSjypDAO sinrSjypDAO) {
        this.sinrSjypDAO = sinrSjypDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(PrintSinrSjypRequest request) {
    }
}
