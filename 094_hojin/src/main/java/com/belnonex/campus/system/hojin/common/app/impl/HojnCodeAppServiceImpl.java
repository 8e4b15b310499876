/*
 * Reads codes filtered by authority, either as a list or as a single Code. It checks the request
 * for null and passes it to the shared corporate DAO. No other logic is added, and the DAO is
 * supplied through the @DAO setter.
 */
package com.belnonex.campus.system.hojin.common.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeListWithAuthorityRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeWithAuthorityRequest;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.common.app.HojnCodeAppService;

import java.util.List;

/**
 * H_CODEデータサービス実装クラス
 */
public class HojnCodeAppServiceImpl implements HojnCodeAppService {

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Code> findCodeListWithAuthority(FindCodeListWithAuthorityRequest request)
            throws IllegalArgumentException {
        // A null request is rejected here, before the DAO is called.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().findCodeListWithAuthority(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Code findCodeWithAuthority(FindCodeWithAuthorityRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Whatever the DAO returns, including null when no code matches, is passed back unchanged.
        return getHojnComDAO().findCodeWithAuthority(request);
    }
}
