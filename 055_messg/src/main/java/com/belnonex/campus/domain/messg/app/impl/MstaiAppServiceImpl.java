/*
 * Stores a list of Mstai entities by passing it unchanged to the MstaiDAO, which is injected
 * through the setter and must be set before createEntities is called.
 */
package com.belnonex.campus.domain.messg.app.impl;

import com.belnonex.campus.domain.Mstai;
import com.belnonex.campus.domain.messg.app.MstaiAppService;
import com.belnonex.campus.domain.messg.dao.MstaiDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class MstaiAppServiceImpl implements MstaiAppService {

    private MstaiDAO mstaiDAO;

    @Override
    public void createEntities(List<Mstai> mstais) {
        getMstaiDAO().createEntities(mstais);
    }

    public MstaiDAO getMstaiDAO() {
        return mstaiDAO;
    }

    @DAO
    public void setMstaiDAO(MstaiDAO mstaiDAO) {
        this.mstaiDAO = mstaiDAO;
    }
}
