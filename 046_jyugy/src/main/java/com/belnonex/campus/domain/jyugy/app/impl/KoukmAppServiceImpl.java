/*
 * Every call is handed straight to an injected KoukmDAO: a course looked up by primary key and an
 * existence check. The field is filled only through setKoukmDAO, marked with the framework's DAO
 * annotation, so that setter must run before either query method; otherwise getKoukmDAO returns
 * null and the call throws a NullPointerException.
 */
package com.belnonex.campus.domain.jyugy.app.impl;

import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.domain.jyugy.app.KoukmAppService;
import com.belnonex.campus.domain.jyugy.dao.KoukmDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * 講座（{@link com.belnonex.campus.domain.Koukm}）に関わる参照系業務（他業務）を提供するApplicationService。
 * <p>
 * 本Applicationは、他業務を前提とした参照業務に関するApplicationServiceとを定義する。
 * </p>
 */
public class KoukmAppServiceImpl implements KoukmAppService {

    /** 講座DAO */
    private KoukmDAO koukmDAO;

    /** {@inheritDoc} */
    @Override
    public Koukm findByPrimaryKey(KoukmPK koukmPK) {
        return getKoukmDAO().findByPrimaryKey(koukmPK);
    }

    /** {@inheritDoc} */
    @Override
    public boolean exists(KoukmPK koukmPK) {
        return getKoukmDAO().exists(koukmPK);
    }

    /**
     * @return 講座DAO
     */
    public KoukmDAO getKoukmDAO() {
        return koukmDAO;
    }

    /**
     * @param koukmDAO
     *            講座DAO
     */
    @DAO
    public void setKoukmDAO(KoukmDAO koukmDAO) {
        this.koukmDAO = koukmDAO;
    }
}
