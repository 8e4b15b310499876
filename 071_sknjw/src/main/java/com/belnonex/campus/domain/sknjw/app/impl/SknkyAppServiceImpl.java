/*
 * Counts Sknky rows and checks their existence by key through a single SknkyDAO, returning its int
 * or boolean unchanged. ShikenKyostAppServiceImpl runs the same count directly on its own
 * SknkyDAO. The DAO must be set through the setter marked @DAO first.
 */
package com.belnonex.campus.domain.sknjw.app.impl;

import com.belnonex.campus.domain.SknkyPK;
import com.belnonex.campus.domain.sknjw.app.SknkyAppService;
import com.belnonex.campus.domain.sknjw.dao.SknkyDAO;
import com.belnonex.campus.framework.dao.DAO;

public class SknkyAppServiceImpl implements SknkyAppService {

    private SknkyDAO sknkyDAO;
    /**
     * コンストラクタ。
     */
    public SknkyAppServiceImpl() {
        super();
    }

    @Override
    public int countSknkyList(SknkyPK request) throws IllegalArgumentException {
        return getSknkyDAO().countSknkyList(request);
    }

    @Override
    public boolean exists(SknkyPK request) {
        return getSknkyDAO().exists(request);
    }

    protected SknkyDAO getSknkyDAO() {
        return sknkyDAO;
    }

    @DAO
    public void setSknkyDAO(SknkyDAO sknkyDAO) {
        this.sknkyDAO = sknkyDAO;
    }

}
