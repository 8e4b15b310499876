/*
 * Application service that rejects a null request and passes it to the injected HelpKogfDAO,
 * returning the HelpKogfResponse rows that DAO builds.
 */
package com.belnonex.campus.system.kyomu.common.help.kogf.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.common.help.kogf.app.HelpKogfAppService;
import com.belnonex.campus.system.kyomu.common.help.kogf.bean.HelpKogfRequest;
import com.belnonex.campus.system.kyomu.common.help.kogf.bean.HelpKogfResponse;
import com.belnonex.campus.system.kyomu.common.help.kogf.dao.HelpKogfDAO;

import java.util.List;

/**
 * 講義ヘルプアプリケーションサービス実装クラス
 */
public class HelpKogfAppServiceImpl implements HelpKogfAppService {

    /** 講義ヘルプDAO */
    private HelpKogfDAO helpKogfDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HelpKogfResponse> findHelpKogfList(HelpKogfRequest helpKogfRequest) throws IllegalArgumentException {
        Assert.notNull(helpKogfRequest, "helpKogfRequestにnullを指定することはできません");
        // The DAO is read through its getter, so an override of getHelpKogfDAO changes which DAO
        // serves the search.
        return this.getHelpKogfDAO().findHelpKogfList(helpKogfRequest);
    }

    /**
     * @return helpKogfDAO
     */
    public HelpKogfDAO getHelpKogfDAO() {
        return this.helpKogfDAO;
    }

    /**
     * @param helpKogfDAO セットする helpKogfDAO
     */
    @DAO
    public void setHelpKogfDAO(HelpKogfDAO helpKogfDAO) {
        // Setter marked @DAO for injecting the DAO; before it is called, findHelpKogfList would
        // run against a null DAO.
        this.helpKogfDAO = helpKogfDAO;
    }
}
