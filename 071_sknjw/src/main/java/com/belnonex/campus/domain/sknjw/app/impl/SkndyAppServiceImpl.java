/*
 * Returns Skndy records for a key by forwarding the key to a SkndyDAO and returning its list
 * unchanged, with no checks of its own. The DAO must be set through the setter marked @DAO before
 * findSkndyList is called.
 */
package com.belnonex.campus.domain.sknjw.app.impl;

import com.belnonex.campus.domain.Skndy;
import com.belnonex.campus.domain.SkndyPK;
import com.belnonex.campus.domain.sknjw.app.SkndyAppService;
import com.belnonex.campus.domain.sknjw.dao.SkndyDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class SkndyAppServiceImpl implements SkndyAppService {

    private SkndyDAO skndyDAO;
    /**
     * コンストラクタ。
     */
    public SkndyAppServiceImpl() {
        super();
    }

    @Override
    public List<Skndy> findSkndyList(SkndyPK primaryKey)
            throws IllegalArgumentException {
        return getSkndyDAO().findSkndyList(primaryKey);
    }

    protected SkndyDAO getSkndyDAO() {
        return skndyDAO;
    }

    @DAO
    public void setSkndyDAO(SkndyDAO skndyDAO) {
        this.skndyDAO = skndyDAO;
    }

}
