/*
 * Application service for the salary summary report: printing passes the request to the inherited
 * print support configured with GtjiKyspPrintBatch, while counting goes straight to GtjiKyspDAO,
 * whose count runs the same query the batch later reads. The DAO arrives through the @DAO setter
 * and must be set before either call. The empty setPagingCount override turns paging off for this
 * request type.
 */
package com.belnonex.campus.system.kyuyo.gtji.kysp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.kysp.app.GtjiKyspAppService;
import com.belnonex.campus.system.kyuyo.gtji.kysp.app.GtjiKyspPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.kysp.bean.GtjiKyspRequest;
import com.belnonex.campus.system.kyuyo.gtji.kysp.dao.GtjiKyspDAO;

/**
 * 給与総括表アプリケーションサービスの実装クラスです。
 */
public class GtjiKyspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiKyspRequest, GtjiKyspPrintBatch>
        implements GtjiKyspAppService {

    /** 給与総括表DAO */
    private GtjiKyspDAO gtjiKyspDAO;

    /**
     * コンストラクタ
     */
    public GtjiKyspAppServiceImpl() {
        // Registers the batch type that the inherited print method works with.
        super(GtjiKyspPrintBatch.class);
    }

    /**
     * {@inheritDoc}<br>
     * 印刷バッチを起動し、そのバッチIDを返します。
     */
    @Override
    public Long printGtjiKyspList(final GtjiKyspRequest request) throws IllegalArgumentException {
        return print(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countGtjiKyspList(final GtjiKyspRequest request) throws IllegalArgumentException {
        // Counts the same rows the print batch loads in its start step, so the count reflects what
        // would be printed at the time of the call.
        return getGtjiKyspDAO().countGtjiKyspList(request);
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
     * @return 給与総括表DAO
     */
    public GtjiKyspDAO getGtjiKyspDAO() {
        return gtjiKyspDAO;
    }

    /**
     * @param gtjiKyspDAO 給与総括表DAO
     */
    @DAO
    public void setGtjiKyspDAO(final GtjiKyspDAO gtjiKyspDAO) {
        this.gtjiKyspDAO = gtjiKyspDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GtjiKyspRequest request) {
    }
}
