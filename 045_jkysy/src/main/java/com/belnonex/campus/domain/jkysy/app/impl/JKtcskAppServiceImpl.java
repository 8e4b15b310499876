/*
 * Service over JKtcsk rows backed by one DAO field, stored under the name jkybtsDAO and reached
 * only through its getter. Lookups come by key alone, by key plus a system date, by key with extra
 * collection names, or as lists optionally narrowed by a flag and a date. Three of the methods
 * guard the key against null before calling the DAO, and the others pass it through unchecked.
 * Create, update and delete each forward a single entity.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.JKtcskPK;
import com.belnonex.campus.domain.jkysy.app.JKtcskAppService;
import com.belnonex.campus.domain.jkysy.dao.JKtcskDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

/**
 * <p>概要:JKtcskAppService</p>
 * <p>詳細説明:代号項目マスターAppService</p>
 */
public class JKtcskAppServiceImpl implements JKtcskAppService {

    private JKtcskDAO jkybtsDAO;

    @Override
    public JKtcsk findUniqueJKtcskByPrimaryKey(final JKtcskPK jkybtPK) throws IllegalArgumentException {
        // A call with just a key binds to this overload, not the varargs one below, because Java
        // tries fixed-arity methods before variable-arity ones; this path also skips the null
        // check.
        return (JKtcsk) this.getJKybtsDAO().findByPrimaryKey(jkybtPK);
    }

    @Override
    public JKtcsk findUniqueJKtcskByPrimaryKey(final Date systemDate, final JKtcskPK jkybtPK) throws IllegalArgumentException {
        return this.getJKybtsDAO().findUniqueJKtcskByPrimaryKey(systemDate, jkybtPK);
    }

    @Override
    public List<JKtcsk> findAllJKtcskList(final JKtcskPK jkybtPK) throws IllegalArgumentException {
        Assert.notNull(jkybtPK, "jkybtPKにnullを指定することはできません");
        return this.getJKybtsDAO().findAllJKtcskList(jkybtPK);
    }

    @Override
    public List<JKtcsk> findAllJKtcskListByTeksttdyOver(final boolean isGetteksttdyOver, final Date systemDate, final JKtcskPK jkybtPK) throws IllegalArgumentException {
        Assert.notNull(jkybtPK, "jkybtPKにnullを指定することはできません");
        return this.getJKybtsDAO().findAllJKtcskListByTeksttdyOver(isGetteksttdyOver, systemDate, jkybtPK);
    }

    @Override
    public JKtcsk findUniqueJKtcskByPrimaryKey(final JKtcskPK compId, final String... collections)
            throws IllegalArgumentException {
        Assert.notNull(compId, "compIdにnullは指定できません");
        return (JKtcsk) this.getJKybtsDAO().findByPrimaryKey(compId, collections);
    }

    @Override
    public void updateJKtcsk(final JKtcsk jktcsk) throws IllegalArgumentException {
        this.getJKybtsDAO().update(jktcsk);
    }

    @Override
    public void createJKtcsk(final JKtcsk jktcsk) throws IllegalArgumentException {
        this.getJKybtsDAO().create(jktcsk);
    }

    @Override
    public void deleteJKtcsk(final JKtcsk jktcsk) throws IllegalArgumentException {
        this.getJKybtsDAO().delete(jktcsk);
    }

    /**
     * <p>概要:JKtcskDAO</p>
     *
     * @return jkybtsDAO 代号項目マスタDAO
     */
    public JKtcskDAO getJKybtsDAO() {
        return jkybtsDAO;
    }

    /**
     * <p>概要:代号項目マスターDAO</p>
     *
     * @param jkybtsDAO JKtcskDAO
     */
    @DAO
    public void setJKybtsDAO(final JKtcskDAO jkybtsDAO) {
        this.jkybtsDAO = jkybtsDAO;
    }

}
