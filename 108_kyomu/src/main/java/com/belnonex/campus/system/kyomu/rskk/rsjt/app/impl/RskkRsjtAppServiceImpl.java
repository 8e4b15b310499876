/*
 * Looks up a single curriculum record (WRskrt) by its code through the injected WRskrtDAO, after
 * rejecting a null code.
 */
package com.belnonex.campus.system.kyomu.rskk.rsjt.app.impl;

import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.rskrt.dao.WRskrtDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.rskk.rsjt.app.RskkRsjtAppService;

/**
 * 成績登録（履修カルテ指定）アプリケーションサービスの実装です。
 */
public class RskkRsjtAppServiceImpl implements RskkRsjtAppService {

    /** 履修カルテDAO */
    private WRskrtDAO wRskrtDAO;

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.rskk.rsjt.app.RskkRsjtAppService#findByPrimaryKey(java.lang.String)
     */
    @Override
    public WRskrt findByPrimaryKey(String rsykrtcd) throws IllegalArgumentException {
        // Only null is rejected here; an empty code is passed through to the DAO lookup.
        Assert.notNull(rsykrtcd, "rsykrtcdにnullを指定することはできません");
        return getWRskrtDAO().findByPrimaryKey(rsykrtcd);
    }

    /**
     * 履修カルテDAOを取得します。
     * @return 履修カルテDAO
     */
    public WRskrtDAO getWRskrtDAO() {
        return wRskrtDAO;
    }

    /**
     * 履修カルテDAOを設定します。
     * @param wRskrtDAO 履修カルテDAO
     */
    @DAO
    public void setWRskrtDAO(WRskrtDAO wRskrtDAO) {
        this.wRskrtDAO = wRskrtDAO;
    }
}
