/*
 * Returns the support-scheme list for the F6 help: the request is checked for null and handed to
 * the injected HelpTsyfDAO, which must have been set through setHelpTsyfDAO first.
 */
package com.belnonex.campus.system.gakno.common.help.tsyf.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.common.help.tsyf.app.HelpTsyfAppService;
import com.belnonex.campus.system.gakno.common.help.tsyf.bean.HelpTsyfRequest;
import com.belnonex.campus.system.gakno.common.help.tsyf.bean.HelpTsyfResponse;
import com.belnonex.campus.system.gakno.common.help.tsyf.dao.HelpTsyfDAO;

import java.util.List;

/**
 * 支援制度一覧（F6）のアプリケーションサービス実装クラス。
 */
public class HelpTsyfAppServiceImpl implements HelpTsyfAppService {

    /** 支援制度一覧（F6）DAO */
    private HelpTsyfDAO helpTsyfDAO;

    /**
     * 支援制度一覧（F6）DAOを返す。
     *
     * @return 支援制度一覧（F6）DAO
     */
    public HelpTsyfDAO getHelpTsyfDAO() {
        return helpTsyfDAO;
    }

    /**
     * 支援制度一覧（F6）DAOを設定する。
     *
     * @param helpTsyfDAO 支援制度一覧（F6）DAO
     */
    @DAO
    public void setHelpTsyfDAO(HelpTsyfDAO helpTsyfDAO) {
        this.helpTsyfDAO = helpTsyfDAO;
    }

    /**
     * The request goes to the DAO unchanged, so its paging fields firstResult and maxResults and
     * all its search conditions reach the DAO exactly as the caller set them.
     */
    @Override
    public List<HelpTsyfResponse> findHelpTsyfList(HelpTsyfRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHelpTsyfDAO().findHelpTsyfList(request);
    }
}
