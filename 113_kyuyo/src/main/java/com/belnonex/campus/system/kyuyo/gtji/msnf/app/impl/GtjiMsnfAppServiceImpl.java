/*
 * Forwards each month-detail inquiry call to the injected DAO without changes. The calls cover the
 * payment/deduction rows and total rows of one staff member's details, and the staff list either
 * as stored or combined per staff member.
 */
package com.belnonex.campus.system.kyuyo.gtji.msnf.app.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.gtji.msnf.app.GtjiMsnfAppService;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfGokeiResponse;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfMesaiRequest;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfRequest;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfSkkjResponse;
import com.belnonex.campus.system.kyuyo.gtji.msnf.dao.GtjiMsnfDAO;

import java.util.List;

/**
 * 月明細内容照会アプリケーションサービスの実装クラスです。
 */
public class GtjiMsnfAppServiceImpl implements GtjiMsnfAppService {

    /** 月明細内容照会DAO */
    private GtjiMsnfDAO gtjiMsnfDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiMsnfSkkjResponse> findGtjiMsnfSkkjList(final GtjiMsnfMesaiRequest gtjiMsnfMesaiRequest)
            throws IllegalArgumentException {
        // The search mode in the request picks payment or deduction and taxable or non-taxable;
        // the DAO rejects a missing mode.
        return getGtjiMsnfDAO().findGtjiMsnfSkkjList(gtjiMsnfMesaiRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiMsnfGokeiResponse> findGtjiMsnfGokeiList(final GtjiMsnfMesaiRequest gtjiMsnfMesaiRequest)
            throws IllegalArgumentException {
        return getGtjiMsnfDAO().findGtjiMsnfGokeiList(gtjiMsnfMesaiRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findKyosyGassanOnList(final GtjiMsnfRequest gtjiMsnfRequest)
            throws IllegalArgumentException {
        // In the combined view, the DAO keeps only the first row of each staff member from the
        // plain staff list.
        return getGtjiMsnfDAO().findKyosyGassanOnList(gtjiMsnfRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findKyosyList(final GtjiMsnfRequest gtjiMsnfRequest)
            throws IllegalArgumentException {
        // Every staff row is returned, so a staff member with several contracts can appear more
        // than once.
        return getGtjiMsnfDAO().findKyosyList(gtjiMsnfRequest);
    }

    /**
     * @return 月明細内容照会DAO
     */
    public GtjiMsnfDAO getGtjiMsnfDAO() {
        return gtjiMsnfDAO;
    }

    /**
     * @param gtjiMsnfDAO 月明細内容照会DAO
     */
    @DAO
    public void setGtjiMsnfDAO(final GtjiMsnfDAO gtjiMsnfDAO) {
        this.gtjiMsnfDAO = gtjiMsnfDAO;
    }
}
