/*
 * Read-only service for JJdtkr lists, with one query that takes no condition and an overload
 * filtered by a teksttdy date. Both go to the JJdtkrDAO stored by setJSkkkrDAO. There is no
 * getter, so that setter must run before either query.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JJdtkr;
import com.belnonex.campus.domain.jkysy.app.JJdtkrAppService;
import com.belnonex.campus.domain.jkysy.dao.JJdtkrDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.Date;
import java.util.List;

/**
 * JJdtkrApplication Service実装
 *
 */
public class JJdtkrAppServiceImpl implements JJdtkrAppService {

    private JJdtkrDAO jjdtkrDAO;

    @DAO
    public void setJSkkkrDAO(JJdtkrDAO jjdtkrDAO) {
        this.jjdtkrDAO = jjdtkrDAO;
    }

    @Override
    public List<JJdtkr> findJJdtkrList() throws IllegalArgumentException {
        return jjdtkrDAO.findJJdtkrList();
    }

    @Override
    public List<JJdtkr> findJJdtkrList(Date teksttdy) throws IllegalArgumentException {
        return jjdtkrDAO.findJJdtkrList(teksttdy);
    }

}
