/*
 * Searches applicant entry records for a help lookup. findAosjyList passes its request unchanged
 * to the injected HelpEntfDAO and returns its list. The DAO must be set through the @DAO setter
 * before searching.
 */
package com.belnonex.campus.system.nyusi.common.help.entf.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.nyusi.common.help.entf.app.HelpEntfAppService;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfRequest;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfResponse;
import com.belnonex.campus.system.nyusi.common.help.entf.dao.HelpEntfDAO;

import java.util.List;

/**
 * 出願情報ヘルプ検索サービスの実装クラス.
 */
public class HelpEntfAppServiceImpl implements HelpEntfAppService {

    /** 出願情報ヘルプDAO */
    private HelpEntfDAO helpEntfDAO;

    /**
     * {@inheritDoc}
     */
    public List<HelpEntfResponse> findAosjyList(HelpEntfRequest request) throws IllegalArgumentException {
        // Validation, filtering, ordering and paging all happen in the DAO.
        return this.getHelpEntfDAO().findAosjyList(request);
    }

    public HelpEntfDAO getHelpEntfDAO() {
        return this.helpEntfDAO;
    }

    @DAO
    public void setHelpEntfDAO(HelpEntfDAO helpEntfDAO) {
        this.helpEntfDAO = helpEntfDAO;
    }
}
