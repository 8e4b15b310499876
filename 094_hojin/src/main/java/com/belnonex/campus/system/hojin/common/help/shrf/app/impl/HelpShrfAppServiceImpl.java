/*
 * Searches payees for the help lookup. The single method checks the request and hands it unchanged
 * to the shared corporate DAO, then returns that DAO's list as is. The DAO is set through the
 * annotated setter and read back through the getter.
 */
package com.belnonex.campus.system.hojin.common.help.shrf.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.HSiharFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HSiharFindResponse;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.common.help.shrf.app.HelpShrfAppService;

import java.util.List;

/**
 * 支払先検索アプリケーションサービス実装クラス
 */
public class HelpShrfAppServiceImpl implements HelpShrfAppService {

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
    public List<HSiharFindResponse> findHSiharList(HSiharFindRequest req) throws IllegalArgumentException {
        // A null request is rejected here, before any database work.
        Assert.notNull(req, "reqにnullを指定することはできません");
        return getHojnComDAO().findHSiharList(req);
    }
}
