/*
 * Reads HGkkoz rows through a JKHGkkozDAO. It offers every row, a list from the DAO's own query,
 * and a lookup by gakkozcd. Every method reaches the DAO through the protected getter, which
 * subclasses can override.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.HGkkoz;
import com.belnonex.campus.domain.jkysy.app.JKHGkkozAppService;
import com.belnonex.campus.domain.jkysy.dao.JKHGkkozDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * HGkkozを操作する。
 */
public class JKHGkkozAppServiceImpl implements JKHGkkozAppService {

    private JKHGkkozDAO hgkkozDAO;

    /**
     * @return HGkkozDAO
     */
    protected JKHGkkozDAO getHGkkozDAO() {
        return hgkkozDAO;
    }

    @DAO
    public void setHGkkozDAO(JKHGkkozDAO hgkkozDAO) {
        this.hgkkozDAO = hgkkozDAO;
    }

    @Override
    public List<HGkkoz> findAllHGkkozList() throws IllegalArgumentException {
        // This calls the DAO's generic all-entity query with a one-element array holding the name
        // gakkozcd.
        return getHGkkozDAO().findAllEntityList(new String[] { "gakkozcd" });
    }

    @Override
    public List<HGkkoz> findJKHGkkozList() throws IllegalArgumentException {
        return getHGkkozDAO().findJKHGkkozList();
    }

    @Override
    public HGkkoz findUniqueHGkkozByPrimaryKey(String gakkozcd) throws IllegalArgumentException {
        // A null code fails in Assert.notNull with the given message before the DAO is called.
        Assert.notNull(gakkozcd,
                "gakkozcd\u306b null\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");
        return (HGkkoz) getHGkkozDAO().findByPrimaryKey(gakkozcd, new String[0]);
    }

}
