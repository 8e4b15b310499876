/*
 * Reads HKinyu rows by HKinyuKey, as a list or as one record, through the JKHKinyuDAO set by
 * setHKinyuDAO. There is no getter, and neither query checks the field, so the setter must run
 * first.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HKinyuKey;
import com.belnonex.campus.domain.jkysy.app.JKHKinyuAppService;
import com.belnonex.campus.domain.jkysy.dao.JKHKinyuDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * HKinyuを操作する。
 */
public class JKHKinyuAppServiceImpl implements JKHKinyuAppService {

    private JKHKinyuDAO hkinyuDAO;

    @Override
    public List<HKinyu> findHKinyuList(HKinyuKey hkinyuPK) throws IllegalArgumentException {
        return hkinyuDAO.findHKinyuList(hkinyuPK);
    }

    @Override
    public HKinyu findUniqueHKinyuByPrimaryKey(HKinyuKey hkinyuPK) throws IllegalArgumentException {
        // The single lookup uses the DAO's own typed query, so no cast is made here.
        return hkinyuDAO.findUniqueHKinyuByPrimaryKey(hkinyuPK);
    }

    @DAO
    public void setHKinyuDAO(JKHKinyuDAO hkinyuDAO) {
        this.hkinyuDAO = hkinyuDAO;
    }

}
