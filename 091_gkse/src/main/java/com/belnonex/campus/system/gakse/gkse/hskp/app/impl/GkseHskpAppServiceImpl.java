/*
 * Application service for the report-issuing screen. It pairs the generic print-batch service
 * base, which is configured with the print-batch interface type, with two read operations used by
 * the screen: the category list from the category DAO, and the student search from the report DAO.
 * Both DAOs are injected through the @DAO setters, and each finder simply passes its arguments
 * through. The operating category it returns is the academic-affairs value.
 */
package com.belnonex.campus.system.gakse.gkse.hskp.app.impl;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.codes.dao.BunsyDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakse.gkse.hskp.app.GkseHskpAppService;
import com.belnonex.campus.system.gakse.gkse.hskp.app.GkseHskpPrintBatch;
import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpFindResponse;
import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpRequest;
import com.belnonex.campus.system.gakse.gkse.hskp.dao.GkseHskpDAO;

import java.util.List;

/**
 * 報告書発行（卒業生一覧・学籍簿発行）のアプリケーションサービス実装クラスです。
 */
public class GkseHskpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GkseHskpRequest, GkseHskpPrintBatch> implements
        GkseHskpAppService {

    /** 分類DAO */
    private BunsyDAO bunsyDAO;

    /** 報告書発行DAO */
    private GkseHskpDAO gkseHskpDAO;

    /**
     * コンストラクタ
     */
    public GkseHskpAppServiceImpl() {
        // The batch interface type is passed to the generic base so that it knows which print
        // batch it launches.
        super(GkseHskpPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Bunsy> findAllBunsyList(Kubun nendocd_kubun, Kubun daigakunencd_kubun)
            throws IllegalArgumentException {
        // Both category arguments are passed to the DAO unchanged.
        return getBunsyDAO().findAllBunsyList(nendocd_kubun, daigakunencd_kubun);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GkseHskpFindResponse> findGkseHskpList(GkseHskpRequest reqBean) throws IllegalArgumentException {
        // The search request, including sort and paging, goes straight to the report DAO.
        return getGkseHskpDAO().findGkseHskpList(reqBean);
    }

    public BunsyDAO getBunsyDAO() {
        return bunsyDAO;
    }

    /**
     * This is the injection point for the category DAO; findAllBunsyList uses it.
     */
    @DAO
    public void setBunsyDAO(BunsyDAO bunsyDAO) {
        this.bunsyDAO = bunsyDAO;
    }

    public GkseHskpDAO getGkseHskpDAO() {
        return gkseHskpDAO;
    }

    /**
     * This is the injection point for the report DAO; findGkseHskpList uses it.
     */
    @DAO
    public void setGkseHskpDAO(GkseHskpDAO gkseHskpDAO) {
        this.gkseHskpDAO = gkseHskpDAO;
    }
}
