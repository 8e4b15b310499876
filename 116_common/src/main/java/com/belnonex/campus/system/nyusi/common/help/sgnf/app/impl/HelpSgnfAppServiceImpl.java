/*
 * Forwards the applicant help search to HelpSgnfDAO.findLikeSignList and returns the list as is,
 * without examining the request.
 */
package com.belnonex.campus.system.nyusi.common.help.sgnf.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.nyusi.common.help.sgnf.app.HelpSgnfAppService;
import com.belnonex.campus.system.nyusi.common.help.sgnf.bean.HelpSgnfRequest;
import com.belnonex.campus.system.nyusi.common.help.sgnf.bean.HelpSgnfResponse;
import com.belnonex.campus.system.nyusi.common.help.sgnf.dao.HelpSgnfDAO;

import java.util.List;

/**
 * 入試系出願情報ヘルプ検索サービスの実装クラス.
 */
public class HelpSgnfAppServiceImpl implements HelpSgnfAppService {

    /** 入試系出願情報ヘルプDAO */
    private HelpSgnfDAO helpSgnfDAO;

    /**
     * {@inheritDoc}
     */
    public List<HelpSgnfResponse> findSgnjyList(HelpSgnfRequest request) throws IllegalArgumentException {
        // The DAO must be set through the @DAO setter first; the shown DAO implementation rejects
        // a null request.
        return this.getHelpSgnfDAO().findLikeSignList(request);
    }

    public HelpSgnfDAO getHelpSgnfDAO() {
        return this.helpSgnfDAO;
    }

    @DAO
    public void setHelpSgnfDAO(HelpSgnfDAO helpSgnfDAO) {
        this.helpSgnfDAO = helpSgnfDAO;
    }
}
