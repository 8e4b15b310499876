/*
 * Every call is handed straight to an injected KougiDAO: a lecture looked up by primary key, an
 * existence check, and the list of lecture codes for a given year (risyunen) and term (semekikn).
 * The DAO reaches the field only through setKougiDAO, marked with the framework's DAO annotation,
 * so that setter must have run before any query method is called; until then getKougiDAO returns
 * null and each query method throws a NullPointerException.
 */
package com.belnonex.campus.domain.jyugy.app.impl;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.jyugy.app.KougiAppService;
import com.belnonex.campus.domain.jyugy.dao.KougiDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 講義（{@link Kougi}）に関わる参照系業務（他業務）を提供するApplicationService。
 * <p>
 * 本Applicationは、他業務を前提とした参照業務に関するApplicationServiceとを定義する。
 * </p>
 */
public class KougiAppServiceImpl implements KougiAppService {

    /** 講義DAO */
    private KougiDAO kougiDAO;

    /** {@inheritDoc} */
    @Override
    public Kougi findByPrimaryKey(KougiPK kougiPK) {
        return getKougiDAO().findByPrimaryKey(kougiPK);
    }

    /** {@inheritDoc} */
    @Override
    public boolean exists(KougiPK kougiPK) {
        return getKougiDAO().exists(kougiPK);
    }

    /** {@inheritDoc} */
    @Override
    public List<String> findKougicdsByRisyunenSemekikn(Integer risyunen, String semekikn) {
        return getKougiDAO().findKougicdsByRisyunenSemekikn(risyunen, semekikn);
    }

    /**
     * @return 講義DAO
     */
    public KougiDAO getKougiDAO() {
        return kougiDAO;
    }

    /**
     * @param kougiDAO
     *            講義DAO
     */
    @DAO
    public void setKougiDAO(KougiDAO kougiDAO) {
        this.kougiDAO = kougiDAO;
    }

}
