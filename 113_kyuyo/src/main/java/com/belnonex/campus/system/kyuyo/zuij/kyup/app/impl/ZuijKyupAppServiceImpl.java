/*
 * Application service for the pay-data download screen. Its query methods hand the request
 * straight to the injected ZuijKyupDAO, and the batch class given to the generic print superclass
 * runs the actual output. The DAO must be injected through setZuijKyupDAO before any query method
 * runs, because each one reads the field through getZuijKyupDAO. The empty setPagingCount override
 * adds no paging count to the request, so the batch reads every matching row in one pass.
 */
package com.belnonex.campus.system.kyuyo.zuij.kyup.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.zuij.kyup.app.ZuijKyupAppService;
import com.belnonex.campus.system.kyuyo.zuij.kyup.app.ZuijKyupDownloadBatch;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupHeaderResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupKintaikmkHeaderResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupRequest;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupTekiyodyResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.dao.ZuijKyupDAO;

import java.util.List;

/**
 * 給与データダウンロードのアプリケーションサービス実装クラスです。<br>
 * print はダウンロードバッチを起動します。
 */
public class ZuijKyupAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<ZuijKyupRequest, ZuijKyupDownloadBatch>
        implements ZuijKyupAppService {

    /** 給与データダウンロードDAO */
    private ZuijKyupDAO zuijKyupDAO;

    /**
     * コンストラクタ
     */
    public ZuijKyupAppServiceImpl() {
        // Registers ZuijKyupDownloadBatch as the batch class that the generic superclass runs for
        // this service's print requests.
        super(ZuijKyupDownloadBatch.class);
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
    public Integer countZuijKyupList(final ZuijKyupRequest request) throws IllegalArgumentException {
        // The DAO implementation counts by running the full list query and taking its size, so
        // this costs as much as findZuijKyupList.
        return getZuijKyupDAO().countZuijKyupList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ZuijKyupResponse> findZuijKyupList(final ZuijKyupRequest request) throws IllegalArgumentException {
        // The DAO returns the rows in the request's sort items first, then by employee number,
        // processing day, payment kind and contract number.
        return getZuijKyupDAO().findZuijKyupList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ZuijKyupTekiyodyResponse findZuijKyupTekiyody(final ZuijKyupRequest request)
            throws IllegalArgumentException {
        return getZuijKyupDAO().findZuijKyupTekiyody(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ZuijKyupKintaikmkHeaderResponse> findZuijKyupKintaikmkHeaderList(final ZuijKyupRequest request)
            throws IllegalArgumentException {
        return getZuijKyupDAO().findZuijKyupKintaikmkHeaderList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ZuijKyupHeaderResponse> findKeisanKoumokuList() throws IllegalArgumentException {
        return getZuijKyupDAO().findKeisanKoumokuList();
    }

    /**
     * {@inheritDoc}<br>
     * 計算項目がなければ null を返します。
     */
    @Override
    public ZuijKyupHeaderResponse findKsnkmkcd(final String zjkkmc04) throws IllegalArgumentException {
        List<ZuijKyupHeaderResponse> list = getZuijKyupDAO().findKsnkmkcd(zjkkmc04);
        // If several rows come back, the first one in the DAO's order (sort number, then code) is
        // used.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * @return 給与データダウンロードDAO
     */
    public ZuijKyupDAO getZuijKyupDAO() {
        return zuijKyupDAO;
    }

    /**
     * @param zuijKyupDAO 給与データダウンロードDAO
     */
    @DAO
    public void setZuijKyupDAO(final ZuijKyupDAO zuijKyupDAO) {
        this.zuijKyupDAO = zuijKyupDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(ZuijKyupRequest request) {
    }
}
