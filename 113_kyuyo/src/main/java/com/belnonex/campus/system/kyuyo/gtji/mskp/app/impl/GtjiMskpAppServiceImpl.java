/*
 * Serves the history-list output. It counts matching rows through the DAO and hands the same
 * request type to a generic print-batch base that runs GtjiMskpDownloadBatch. It reports the
 * personnel-payroll operation kind and leaves paging unset, so the batch receives every matching
 * row at once.
 */
package com.belnonex.campus.system.kyuyo.gtji.mskp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.mskp.app.GtjiMskpAppService;
import com.belnonex.campus.system.kyuyo.gtji.mskp.app.GtjiMskpDownloadBatch;
import com.belnonex.campus.system.kyuyo.gtji.mskp.bean.GtjiMskpRequest;
import com.belnonex.campus.system.kyuyo.gtji.mskp.dao.GtjiMskpDAO;

/**
 * 履歴リスト出力アプリケーションサービスの実装クラスです。
 */
public class GtjiMskpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiMskpRequest, GtjiMskpDownloadBatch>
        implements GtjiMskpAppService {

    /** 履歴リスト出力DAO */
    private GtjiMskpDAO gtjiMskpDAO;

    /**
     * コンストラクタ
     */
    public GtjiMskpAppServiceImpl() {
        // The batch class is passed to the generic base so that it knows which batch type to
        // create and run for this request.
        super(GtjiMskpDownloadBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countGtjiMskpList(final GtjiMskpRequest request) throws IllegalArgumentException {
        // The count comes from the same DAO query the batch later reads, so it matches the number
        // of rows written for an unchanged request.
        return getGtjiMskpDAO().countGtjiMskpList(request);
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
     * @return 履歴リスト出力DAO
     */
    public GtjiMskpDAO getGtjiMskpDAO() {
        return gtjiMskpDAO;
    }

    /**
     * @param gtjiMskpDAO 履歴リスト出力DAO
     */
    @DAO
    public void setGtjiMskpDAO(final GtjiMskpDAO gtjiMskpDAO) {
        this.gtjiMskpDAO = gtjiMskpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GtjiMskpRequest request) {
    }
}
