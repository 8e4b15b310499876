/*
 * Counts Sknkk rows and checks their existence for a key by passing the key unchanged to a single
 * SknkkDAO and returning its answer. The DAO must be set through the setter marked @DAO before
 * either call.
 */
package com.belnonex.campus.domain.sknjw.app.impl;

import com.belnonex.campus.domain.SknkkPK;
import com.belnonex.campus.domain.sknjw.app.SknkkAppService;
import com.belnonex.campus.domain.sknjw.dao.SknkkDAO;
import com.belnonex.campus.framework.dao.DAO;

public class SknkkAppServiceImpl implements SknkkAppService {

    private SknkkDAO sknkkDAO;

    /**
     * コンストラクタ。
     */
    public SknkkAppServiceImpl() {
        super();
    }

    @Override
    public int countSknkk(SknkkPK request) throws IllegalArgumentException {
        return getSknkkDAO().countSknkk(request);
    }

    @Override
    public boolean exists(SknkkPK request) {
        return getSknkkDAO().exists(request);
    }

    protected SknkkDAO getSknkkDAO() {
        return sknkkDAO;
    }

    @DAO
    public void setSknkkDAO(SknkkDAO sknkkDAO) {
        this.sknkkDAO = sknkkDAO;
    }

}
