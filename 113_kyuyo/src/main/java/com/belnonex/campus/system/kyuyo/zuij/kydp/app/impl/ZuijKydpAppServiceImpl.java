/*
 * Application service for the payroll-ledger print. The constructor hands the print batch type to
 * the generic base, the processing-date lookups pass straight through to the injected DAO, and
 * paging is switched off.
 */
package com.belnonex.campus.system.kyuyo.zuij.kydp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.zuij.kydp.app.ZuijKydpAppService;
import com.belnonex.campus.system.kyuyo.zuij.kydp.app.ZuijKydpPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpRequest;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijkydpSyrdyResponse;
import com.belnonex.campus.system.kyuyo.zuij.kydp.dao.ZuijKydpDAO;

import java.util.List;

/**
 * 給与台帳のアプリケーションサービス実装クラスです。
 */
public class ZuijKydpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<ZuijKydpRequest, ZuijKydpPrintBatch>
        implements ZuijKydpAppService {

    /** 給与台帳DAO */
    private ZuijKydpDAO zuijKydpDAO;

    /**
     * コンストラクタ
     */
    public ZuijKydpAppServiceImpl() {
        // Passes ZuijKydpPrintBatch to the base class as the batch type this service runs.
        super(ZuijKydpPrintBatch.class);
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
    public List<ZuijkydpSyrdyResponse> findSyorinenList() throws IllegalArgumentException {
        // Delegates to the DAO, which returns processing years, newest first.
        return getZuijKydpDAO().findSyorinenList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ZuijkydpSyrdyResponse> findSyorinenListByNendo(final Integer nendo, final boolean tougakuzeinoti)
            throws IllegalArgumentException {
        // Both arguments go to the DAO unchanged.
        return getZuijKydpDAO().findSyorinenListByNendo(nendo, tougakuzeinoti);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ZuijkydpSyrdyResponse> findSyorinenListByNen(final Integer syorinen, final boolean tougakuzeinoti)
            throws IllegalArgumentException {
        // Same as the fiscal-year lookup, but for one processing year.
        return getZuijKydpDAO().findSyorinenListByNen(syorinen, tougakuzeinoti);
    }

    /**
     * @return 給与台帳DAO
     */
    public ZuijKydpDAO getZuijKydpDAO() {
        // This is null until the setter is called, and every lookup above goes through this
        // getter.
        return zuijKydpDAO;
    }

    /**
     * @param zuijKydpDAO 給与台帳DAO
     */
    @DAO
    public void setZuijKydpDAO(final ZuijKydpDAO zuijKydpDAO) {
        this.zuijKydpDAO = zuijKydpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(ZuijKydpRequest request) {
    }
}
