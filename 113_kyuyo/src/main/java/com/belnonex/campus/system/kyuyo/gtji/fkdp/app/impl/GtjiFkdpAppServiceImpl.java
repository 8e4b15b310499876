/*
 * Application service for the bank transfer list. It ties the generic print batch service to
 * GtjiFkdpPrintBatch, reports its operation kind, and passes the bank and branch lookup straight
 * to GtjiFkdpDAO.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.app.GtjiFkdpAppService;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.app.GtjiFkdpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpKinyuRequest;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpKinyuResponse;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpRequest;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.dao.GtjiFkdpDAO;

import java.util.List;

/**
 * 銀行振込一覧のアプリケーションサービス実装クラスです。
 */
public class GtjiFkdpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiFkdpRequest, GtjiFkdpPrintBatch>
        implements GtjiFkdpAppService {

    /** 銀行振込一覧DAO */
    private GtjiFkdpDAO gtjiFkdpDAO;

    /**
     * コンストラクタ
     */
    public GtjiFkdpAppServiceImpl() {
        // Passes the print batch interface to the generic base, which links this service to the
        // bank transfer list batch.
        super(GtjiFkdpPrintBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiFkdpKinyuResponse> findGtjiFkdpKinyuList(final GtjiFkdpKinyuRequest kinyuRequest)
            throws IllegalArgumentException {
        // The request is passed on unchanged, and the DAO asserts that it is not null.
        return getGtjiFkdpDAO().findGtjiFkdpKinyuList(kinyuRequest);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Returns the same constant whatever the request.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * @return 銀行振込一覧DAO
     */
    public GtjiFkdpDAO getGtjiFkdpDAO() {
        return gtjiFkdpDAO;
    }

    /**
     * @param gtjiFkdpDAO 銀行振込一覧DAO
     */
    @DAO
    public void setGtjiFkdpDAO(final GtjiFkdpDAO gtjiFkdpDAO) {
        // Until this setter is called, getGtjiFkdpDAO returns null and findGtjiFkdpKinyuList
        // cannot run.
        this.gtjiFkdpDAO = gtjiFkdpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GtjiFkdpRequest request) {
    }
}
