/*
 * Returns Sknjj records for a key by forwarding the key to a SknjjDAO and returning its list
 * unchanged, with no checks of its own. The DAO must be set through the setter marked @DAO before
 * findSknjjList is called.
 */
package com.belnonex.campus.domain.sknjw.app.impl;

import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.SknjjPK;
import com.belnonex.campus.domain.sknjw.app.SknjjAppService;
import com.belnonex.campus.domain.sknjw.dao.SknjjDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class SknjjAppServiceImpl implements SknjjAppService {

    private SknjjDAO sknjjDAO;
    /**
     * コンストラクタ。
     */
    public SknjjAppServiceImpl() {
        super();
    }

    @Override
    public List<Sknjj> findSknjjList(SknjjPK primaryKey)
            throws IllegalArgumentException {
        return getSknjjDAO().findSknjjList(primaryKey);
    }

    protected SknjjDAO getSknjjDAO() {
        return sknjjDAO;
    }

    @DAO
    public void setSknjjDAO(SknjjDAO sknjjDAO) {
        this.sknjjDAO = sknjjDAO;
    }

}
