/*
 * Answers exam-group list and existence queries by passing each request or key unchanged to a
 * SkgrpDAO and returning its list or boolean as is. The DAO is supplied through the setter marked
 * @DAO and must be in place before either query.
 */
package com.belnonex.campus.domain.sknjw.app.impl;

import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.sknjw.app.SkgrpAppService;
import com.belnonex.campus.domain.sknjw.bean.FindSkgrpListRequest;
import com.belnonex.campus.domain.sknjw.dao.SkgrpDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class SkgrpAppServiceImpl implements SkgrpAppService {

    private SkgrpDAO skgrpDAO;

    /**
     * コンストラクタ。
     */
    public SkgrpAppServiceImpl() {
        super();
    }

    @Override
    public List<Skgrp> findSkgrpList(FindSkgrpListRequest request)
            throws IllegalArgumentException {

        return getSkgrpDAO().findSkgrpList(request);
    }

    /**
     * Nothing is checked here; a null key goes straight to the DAO.
     */
    @Override
    public boolean exists(SkgrpPK skgrpcd) {
        return getSkgrpDAO().exists(skgrpcd);
    }


    protected SkgrpDAO getSkgrpDAO() {
        return skgrpDAO;
    }

    @DAO
    public void setSkgrpDAO(SkgrpDAO skgrpDAO) {
        this.skgrpDAO = skgrpDAO;
    }

}
