/*
 * Counts the rows of the previous-month comparison data and starts its CSV download batch through
 * the generic print-batch parent, which receives GtjiZhkpDownloadBatch in the constructor. The
 * count is passed to GtjiZhkpDAO, which must be set through setGtjiZhkpDAO first.
 */
package com.belnonex.campus.system.kyuyo.gtji.zhkp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.app.GtjiZhkpAppService;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.app.GtjiZhkpDownloadBatch;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.bean.GtjiZhkpRequest;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.dao.GtjiZhkpDAO;

/**
 * 前月比較データ出力アプリケーションサービスの実装クラスです。
 */
public class GtjiZhkpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiZhkpRequest, GtjiZhkpDownloadBatch>
        implements GtjiZhkpAppService {

    /** 前月比較データDAO */
    private GtjiZhkpDAO gtjiZhkpDAO;

    /**
     * コンストラクタ
     */
    public GtjiZhkpAppServiceImpl() {
        // The class passed here must match the second type parameter, GtjiZhkpDownloadBatch.
        super(GtjiZhkpDownloadBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countAllGtjiZhkpList(final GtjiZhkpRequest gtjiZhkpRequest) throws IllegalArgumentException {
        // The DAO builds and runs the whole comparison query and returns its size, so counting
        // costs as much as producing the download.
        return getGtjiZhkpDAO().countGtjiZhkpList(gtjiZhkpRequest);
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
     * @return 前月比較データDAO
     */
    public GtjiZhkpDAO getGtjiZhkpDAO() {
        return gtjiZhkpDAO;
    }

    /**
     * @param gtjiZhkpDAO 前月比較データDAO
     */
    @DAO
    public void setGtjiZhkpDAO(final GtjiZhkpDAO gtjiZhkpDAO) {
        // Until this is called, getGtjiZhkpDAO returns null and countAllGtjiZhkpList fails.
        this.gtjiZhkpDAO = gtjiZhkpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GtjiZhkpRequest request) {
    }
}
