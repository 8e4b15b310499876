/*
 * Looks up transfer master rows for a transfer code by handing the code straight to the injected
 * IdolmDAO and returning its list unchanged. No check or filtering is added here, so null or
 * unknown codes behave as the DAO makes them. The DAO must be set through the @DAO setter before
 * use.
 */
package com.belnonex.campus.system.gakse.common.app.impl;

import com.belnonex.campus.domain.Idolm;
import com.belnonex.campus.domain.gakse.dao.IdolmDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.gakse.common.app.GakseIdouAppService;

import java.util.List;

/**
 * {@link GakseIdouAppService}の実装クラスです。
 */
public class GakseIdouAppServiceImpl implements GakseIdouAppService {

    /** 異動マスタDAO */
    private IdolmDAO idolmDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Idolm> findIdolmListByIdocd(String idocd) throws IllegalArgumentException {
        return getIdolmDAO().findIdolmListByIdocd(idocd);
    }

    /**
     * @return idolmDAO
     */
    public IdolmDAO getIdolmDAO() {
        return idolmDAO;
    }

    /**
     * @param idolmDAO セットする idolmDAO
     */
    @DAO
    public void setIdolmDAO(IdolmDAO idolmDAO) {
        this.idolmDAO = idolmDAO;
    }

}
