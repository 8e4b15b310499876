/*
 * Application service for the bonus settlement output. It plugs GtjiKskpPrintBatch into the
 * generic print-batch service and reports the personnel-payroll operation kind. It passes the
 * list, count and calculation-item lookups straight to GtjiKskpDAO, and turns the single-item
 * lookup's list into one element or null.
 */
package com.belnonex.campus.system.kyuyo.gtji.kskp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.kskp.app.GtjiKskpAppService;
import com.belnonex.campus.system.kyuyo.gtji.kskp.app.GtjiKskpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjiKskpRequest;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjiKskpResponse;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjikskpHeaderResponse;
import com.belnonex.campus.system.kyuyo.gtji.kskp.dao.GtjiKskpDAO;

import java.util.List;

/**
 * 賞与決算情報出力のアプリケーションサービス実装クラスです。
 */
public class GtjiKskpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiKskpRequest, GtjiKskpPrintBatch>
        implements GtjiKskpAppService {

    /** 賞与決算情報出力DAO */
    private GtjiKskpDAO gtjiKskpDAO;

    /**
     * コンストラクタ
     */
    public GtjiKskpAppServiceImpl() {
        // Hands the print batch interface type to the generic base class.
        super(GtjiKskpPrintBatch.class);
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
    public List<GtjiKskpResponse> findGtjiKskpList(final GtjiKskpRequest kskpRequest) throws IllegalArgumentException {
        // No null check here; the shown DAO implementation asserts that the request and its jsyrdy
        // are non-null.
        return getGtjiKskpDAO().findGtjiKskpList(kskpRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countGtjiKskpList(final GtjiKskpRequest kskpRequest) throws IllegalArgumentException {
        // Returns the number of contract rows the list query would return, since the DAO counts
        // that same query's results.
        return getGtjiKskpDAO().countGtjiKskpList(kskpRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjikskpHeaderResponse> findKeisanKoumokuList() throws IllegalArgumentException {
        return getGtjiKskpDAO().findKeisanKoumokuList();
    }

    /**
     * {@inheritDoc}<br>
     * 計算項目がなければ null を返します。
     */
    @Override
    public GtjikskpHeaderResponse findKsnkmkcd(final String ksnkmkcd) throws IllegalArgumentException {
        // Only the first element of the DAO result is used, and an empty result becomes null.
        List<GtjikskpHeaderResponse> list = getGtjiKskpDAO().findKsnkmkcd(ksnkmkcd);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * @return 賞与決算情報出力DAO
     */
    public GtjiKskpDAO getGtjiKskpDAO() {
        // Null until setGtjiKskpDAO runs; every lookup above needs it set first.
        return gtjiKskpDAO;
    }

    /**
     * @param gtjiKskpDAO 賞与決算情報出力DAO
     */
    @DAO
    public void setGtjiKskpDAO(final GtjiKskpDAO gtjiKskpDAO) {
        this.gtjiKskpDAO = gtjiKskpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GtjiKskpRequest request) {
    }
}
