/*
 * Lets a caller count the rows of the retirement-fund contribution list and start its print batch.
 * The constructor hands GtjiTskpPrintBatch to the generic parent, and the count is passed on to
 * GtjiTskpDAO, which must be set through setGtjiTskpDAO before use.
 */
package com.belnonex.campus.system.kyuyo.gtji.tskp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.tskp.app.GtjiTskpAppService;
import com.belnonex.campus.system.kyuyo.gtji.tskp.app.GtjiTskpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.tskp.bean.GtjiTskpRequest;
import com.belnonex.campus.system.kyuyo.gtji.tskp.dao.GtjiTskpDAO;

/**
 * 退職金財団掛金一覧表のアプリケーションサービス実装クラスです。<br>
 * 印刷バッチを起動します。
 */
public class GtjiTskpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiTskpRequest, GtjiTskpPrintBatch>
        implements GtjiTskpAppService {

    /** 退職金財団掛金一覧表DAO */
    private GtjiTskpDAO gtjiTskpDAO;

    /**
     * コンストラクタ
     */
    public GtjiTskpAppServiceImpl() {
        // The class passed here must match the second type parameter, GtjiTskpPrintBatch.
        super(GtjiTskpPrintBatch.class);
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
     * {@inheritDoc}
     */
    @Override
    public int countGtjiTskpList(final GtjiTskpRequest request) throws IllegalArgumentException {
        // The DAO counts the same query the batch reads, so this equals the number of detail rows
        // that start() loads, not the number of merged rows that createRows() prints.
        return getGtjiTskpDAO().countGtjiTskpList(request);
    }

    /**
     * @return 退職金財団掛金一覧表DAO
     */
    public GtjiTskpDAO getGtjiTskpDAO() {
        return gtjiTskpDAO;
    }

    /**
     * @param gtjiTskpDAO 退職金財団掛金一覧表DAO
     */
    @DAO
    public void setGtjiTskpDAO(final GtjiTskpDAO gtjiTskpDAO) {
        // Until this is called, getGtjiTskpDAO returns null and countGtjiTskpList fails.
        this.gtjiTskpDAO = gtjiTskpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GtjiTskpRequest request) {
    }
}
