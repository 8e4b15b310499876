/*
 * Looks up Syszk rows for a syomeicd by passing the call to a SyszkDAO, which must be supplied
 * through the @DAO-annotated setter before first use; the service adds no logic of its own.
 */
package com.belnonex.campus.domain.symei.app.impl;

import com.belnonex.campus.domain.Syszk;
import com.belnonex.campus.domain.symei.app.SyszkAppService;
import com.belnonex.campus.domain.symei.dao.SyszkDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * Syszkのアプリケーションサービスの実装クラス.
 *
 */
public class SyszkAppServiceImpl implements SyszkAppService {

    /** syszkDAO. */
    private SyszkDAO syszkDAO;

    @Override
    public List<Syszk> findSyszkListBySyomeicd(String syomeicd) throws IllegalArgumentException {

        // No validation here: the DAO checks syomeicd with Assert.notEmpty before it builds the
        // query.
        return getSyszkDAO().findSyszkListBySyomeicd(syomeicd);
    }

    /**
     * syszkDAOを取得します。.
     * @return 取得する syszkDAO.
     */
    protected SyszkDAO getSyszkDAO() {
        // Returns null until setSyszkDAO has run.
        return syszkDAO;
    }

    /**
     * syszkDAOを設定します.
     * @param syszkDAO 設定する syszkDAO.
     */
    @DAO
    public void setSyszkDAO(SyszkDAO syszkDAO) {
        this.syszkDAO = syszkDAO;
    }
}
