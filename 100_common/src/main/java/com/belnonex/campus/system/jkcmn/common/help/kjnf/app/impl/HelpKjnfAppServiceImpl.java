/*
 * Passes a family-information search request straight to the injected DAO and returns its response
 * list unchanged. The DAO must be set through the @DAO-annotated setter before findHelpKjnfList is
 * called. Otherwise the getter returns null and the call fails with a NullPointerException.
 */
package com.belnonex.campus.system.jkcmn.common.help.kjnf.app.impl;

import java.util.List;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.app.HelpKjnfAppService;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfRequest;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfResponse;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.dao.HelpKjnfDAO;

/**
 * [ユースケース]ヘルプ共通・家族情報データ取込の実装クラス
 */
public class HelpKjnfAppServiceImpl implements HelpKjnfAppService {

    private HelpKjnfDAO helpKjnfDAO;

    /**
     * {@inheritDoc}
     */
    public List<HelpKjnfResponse> findHelpKjnfList(HelpKjnfRequest request) throws IllegalArgumentException {
        return this.getHelpKjnfDAO().findHelpKjnfList(request);
    }

    public HelpKjnfDAO getHelpKjnfDAO() {
        return this.helpKjnfDAO;
    }

    @DAO
    public void setHelpKjnfDAO(HelpKjnfDAO helpKjnfDAO) {
        this.helpKjnfDAO = helpKjnfDAO;
    }
}
