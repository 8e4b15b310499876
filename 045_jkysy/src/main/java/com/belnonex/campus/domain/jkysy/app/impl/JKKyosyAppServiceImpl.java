/*
 * Lists Kyosy rows for a staffno through the JKKyosyDAO set by setJkKyosyDAO. The query reaches
 * the DAO through the getter.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.jkysy.app.JKKyosyAppService;
import com.belnonex.campus.domain.jkysy.dao.JKKyosyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 *
 *Kyosyを操作する。
 */
public class JKKyosyAppServiceImpl implements JKKyosyAppService {
    private JKKyosyDAO jkKyosyDAO;

    public JKKyosyDAO getJkKyosyDAO() {
        return jkKyosyDAO;
    }

    @DAO
    public void setJkKyosyDAO(JKKyosyDAO jkKyosyDAO) {
        this.jkKyosyDAO = jkKyosyDAO;
    }

    @Override
    public List<Kyosy> findKyosyListByStaffno(String staffno) throws IllegalArgumentException {

        // A null staffno stops here, before any DAO call, while an empty string passes this check.
        Assert.notNull(staffno, "staffno\u306bnull\u306f\u8a2d\u5b9a\u3067\u304d\u307e\u305b\u3093");

        return getJkKyosyDAO().findKyosyListByStaffno(staffno);
    }

}
