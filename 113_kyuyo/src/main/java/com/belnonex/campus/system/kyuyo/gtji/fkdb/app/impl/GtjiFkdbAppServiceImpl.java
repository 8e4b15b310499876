/*
 * Application service for the bank transfer data download. It returns the record count from
 * GtjiFkdbDAO and starts the GtjiFkdbDownloadBatch through the generic print batch base class. The
 * constructor passes that batch class to the base. The paging hook is left empty so the request
 * carries no paging limit.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.app.GtjiFkdbAppService;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.app.GtjiFkdbDownloadBatch;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.bean.GtjiFkdbRequest;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.dao.GtjiFkdbDAO;

/**
 * 振込データ作成のアプリケーションサービス実装クラスです。<br>
 * 件数の取得と、ダウンロードバッチの起動を行います。
 */
public class GtjiFkdbAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiFkdbRequest, GtjiFkdbDownloadBatch>
        implements GtjiFkdbAppService {

    /** 振込データ作成DAO */
    private GtjiFkdbDAO gtjiFkdbDAO;

    /**
     * コンストラクタ
     */
    public GtjiFkdbAppServiceImpl() {
        // The batch class given here is what the base class starts, with a GtjiFkdbRequest.
        super(GtjiFkdbDownloadBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countGtjiFkdbList(final GtjiFkdbRequest request) throws IllegalArgumentException {
        // This count comes from the same DAO method the batch uses for its expected total.
        return getGtjiFkdbDAO().countGtjiFkdbList(request);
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
     * @return 振込データ作成DAO
     */
    public GtjiFkdbDAO getGtjiFkdbDAO() {
        return gtjiFkdbDAO;
    }

    /**
     * @param gtjiFkdbDAO 振込データ作成DAO
     */
    @DAO
    public void setGtjiFkdbDAO(final GtjiFkdbDAO gtjiFkdbDAO) {
        // Called by the framework through the @DAO annotation; both the count here and the batch
        // depend on this DAO.
        this.gtjiFkdbDAO = gtjiFkdbDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GtjiFkdbRequest request) {
    }
}
