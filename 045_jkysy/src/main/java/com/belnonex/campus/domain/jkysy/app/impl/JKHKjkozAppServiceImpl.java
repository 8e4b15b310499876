/*
 * Reads HKjkoz rows by HKjkozKey, as a list or as one record, through the JKHKjkozDAO set by
 * setHKjkozDAO. Neither method checks its key or the field, so nulls are left to the DAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HKjkozKey;
import com.belnonex.campus.domain.jkysy.app.JKHKjkozAppService;
import com.belnonex.campus.domain.jkysy.dao.JKHKjkozDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * HKjkozを操作する。
 */
public class JKHKjkozAppServiceImpl implements JKHKjkozAppService {

    private JKHKjkozDAO hkjkozDAO;

    @Override
    public List<HKjkoz> findHKjkozList(HKjkozKey hkjkozPK) throws IllegalArgumentException {
        return hkjkozDAO.findHKjkozList(hkjkozPK);
    }

    @Override
    public HKjkoz findUniqueHKjkozByPrimaryKey(HKjkozKey hkjkozPK) throws IllegalArgumentException {
        // The DAO returns HKjkoz directly, so there is no cast here.
        return hkjkozDAO.findUniqueHKjkozByPrimaryKey(hkjkozPK);
    }

    @DAO
    public void setHKjkozDAO(JKHKjkozDAO hkjkozDAO) {
        this.hkjkozDAO = hkjkozDAO;
    }

}
