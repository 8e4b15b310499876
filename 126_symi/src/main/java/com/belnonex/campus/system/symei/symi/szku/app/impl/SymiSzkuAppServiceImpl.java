/*
 * Replaces the set of affiliations linked to one certificate code: every link for the code is
 * deleted, then the given list is created.
 */
package com.belnonex.campus.system.symei.symi.szku.app.impl;

import com.belnonex.campus.domain.Syszk;
import com.belnonex.campus.domain.symei.dao.SyszkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.symei.symi.szku.app.SymiSzkuAppService;

import java.util.List;

/**
 * 証明書と所属紐付
 */
public class SymiSzkuAppServiceImpl implements SymiSzkuAppService {

    /** 証明書所属DAO */
    private SyszkDAO syszkDAO;

    /**
     * 証明書コードの紐付を指定されたリストで置き換えます。
     * @param syomeicd 証明書コード
     * @param syszkList 紐付ける所属のリスト
     */
    @Override
    public void updateSyszk(String syomeicd, List<Syszk> syszkList)
            throws IllegalArgumentException {
        Assert.notNull(syomeicd, "syomeicdにnullを指定することはできません");
        Assert.notNull(syszkList, "syszkListにnullを指定することはできません");

        // Deleting first means the list is created whole rather than merged with old links; an
        // empty list leaves the code with no links.
        getSyszkDAO().deleteBySyomeicd(syomeicd);
        // Entries are created as given; their syomeicd is not set from the parameter.
        getSyszkDAO().createEntities(syszkList);
    }

    protected SyszkDAO getSyszkDAO() {
        return syszkDAO;
    }

    @DAO
    public void setSyszkDAO(SyszkDAO syszkDAO) {
        this.syszkDAO = syszkDAO;
    }
}
