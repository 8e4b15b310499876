/*
 * Application service for the employment-insurance premium list. The constructor passes the print
 * batch type to the generic print-batch base class, which runs that batch. findCodeList is a
 * separate read through the injected DAO, so the DAO must be set through the @DAO setter before
 * that call. setPagingCount is left empty, so the request carries no paging and the batch receives
 * every row at once.
 */
package com.belnonex.campus.system.kyuyo.gtji.kyhp.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.app.GtjiKyhpAppService;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.app.GtjiKyhpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.bean.GtjiKyhpRequest;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.dao.GtjiKyhpDAO;

import java.util.List;

/**
 * 雇用保険料一覧のアプリケーションサービス実装クラスです。<br>
 * 印刷バッチを起動し、雇用保険の計算項目コードを返します。
 */
public class GtjiKyhpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiKyhpRequest, GtjiKyhpPrintBatch>
        implements GtjiKyhpAppService {

    /** 雇用保険料一覧DAO */
    private GtjiKyhpDAO gtjiKyhpDAO;

    /**
     * コンストラクタ
     */
    public GtjiKyhpAppServiceImpl() {
        // The base class uses this type to create and run the print batch for this service.
        super(GtjiKyhpPrintBatch.class);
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
    public List<Code> findCodeList() throws IllegalArgumentException {
        // The DAO returns the calculation item codes whose detail type (cdkan04) matches the
        // employment-insurance constant, ordered by code number.
        return getGtjiKyhpDAO().findCodeList();
    }

    /**
     * @return 雇用保険料一覧DAO
     */
    public GtjiKyhpDAO getGtjiKyhpDAO() {
        return gtjiKyhpDAO;
    }

    /**
     * @param gtjiKyhpDAO 雇用保険料一覧DAO
     */
    @DAO
    public void setGtjiKyhpDAO(final GtjiKyhpDAO gtjiKyhpDAO) {
        this.gtjiKyhpDAO = gtjiKyhpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GtjiKyhpRequest request) {
    }
}
