/*
 * Reads Sknkg data through a single SknkgDAO: a full record by key, an existence check, and a
 * skngrpcd string, each forwarding its key unchanged. The DAO must be set through the setter
 * marked @DAO first.
 */
package com.belnonex.campus.domain.sknjw.app.impl;

import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.SknkgPK;
import com.belnonex.campus.domain.sknjw.app.SknkgAppService;
import com.belnonex.campus.domain.sknjw.dao.SknkgDAO;
import com.belnonex.campus.framework.dao.DAO;

public class SknkgAppServiceImpl implements SknkgAppService {

    private SknkgDAO sknkgDAO;

    /**
     * コンストラクタ。
     */
    public SknkgAppServiceImpl() {
        super();
    }

    @Override
    public Sknkg findByPrimaryKey(SknkgPK request) {
        // The DAO result is cast to Sknkg; a null result passes through the cast as null.
        return (Sknkg) getSknkgDAO().findByPrimaryKey(request, new String[0]);
    }

    @Override
    public boolean exists(SknkgPK skngrpcd) {
        return getSknkgDAO().exists(skngrpcd);
    }

    @Override
    public String findSkngrpcd(SknkgPK request) {
        return getSknkgDAO().findSkngrpcd(request);
    }

    protected SknkgDAO getSknkgDAO() {
        return sknkgDAO;
    }

    @DAO
    public void setSknkgDAO(SknkgDAO sknkgDAO) {
        this.sknkgDAO = sknkgDAO;
    }

}
