/*
 * Reads Jyusy rows by JyusyPK through a JKJyusyDAO, either one record qualified by an ssjyuflg
 * value or a list. Both methods reject a null key before calling the DAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.jkysy.app.JKJyusyAppService;
import com.belnonex.campus.domain.jkysy.dao.JKJyusyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class JKJyusyAppServiceImpl implements JKJyusyAppService {

    private static final long serialVersionUID = -3592480693794671055L;

    private JKJyusyDAO jyusyDAO;

    @Override
    public Jyusy findUniqueJyusyByPrimaryKey(JyusyPK jyusyPK, String ssjyuflg)
            throws IllegalArgumentException {
        // Only the key is checked; ssjyuflg may be null and is passed on as it is.
        Assert.notNull(jyusyPK,
                "jyusyPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        return jyusyDAO.findUniqueJyusyByPrimaryKey(jyusyPK, ssjyuflg);
    }

    @Override
    public List<Jyusy> findJyusyJyusyonoDescList(JyusyPK jyusyPK) throws IllegalArgumentException {
        // This uses the same null check on the key as the single lookup, so both queries fail the
        // same way before any DAO call.
        Assert.notNull(jyusyPK,
                "jyusyPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        return jyusyDAO.findJyusyJyusyonoDescList(jyusyPK);
    }

    public JKJyusyDAO getJyusyDAO() {
        return jyusyDAO;
    }

    @DAO
    public void setJyusyDAO(JKJyusyDAO jyusyDAO) {
        this.jyusyDAO = jyusyDAO;
    }
}
