/*
 * Searches recruitment units for a help lookup. findBosyuList passes its request unchanged to the
 * injected HelpGkbfDAO and returns its list. The DAO must be set through the @DAO setter before
 * searching.
 */
package com.belnonex.campus.system.nyusi.common.help.gkbf.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.nyusi.common.help.gkbf.app.HelpGkbfAppService;
import com.belnonex.campus.system.nyusi.common.help.gkbf.bean.HelpGkbfRequest;
import com.belnonex.campus.system.nyusi.common.help.gkbf.bean.HelpGkbfResponse;
import com.belnonex.campus.system.nyusi.common.help.gkbf.dao.HelpGkbfDAO;

import java.util.List;

/**
 * 募集単位ヘルプ検索サービスの実装クラス.
 */
public class HelpGkbfAppServiceImpl implements HelpGkbfAppService {

    /** 募集単位ヘルプDAO */
    private HelpGkbfDAO helpGkbfDAO;

    /**
     * {@inheritDoc}
     */
    public List<HelpGkbfResponse> findBosyuList(HelpGkbfRequest request) throws IllegalArgumentException {
        // Null checks, filtering, ordering and paging are all handled by the DAO.
        return this.getHelpGkbfDAO().findBosyuList(request);
    }

    public HelpGkbfDAO getHelpGkbfDAO() {
        return this.helpGkbfDAO;
    }

    @DAO
    public void setHelpGkbfDAO(HelpGkbfDAO helpGkbfDAO) {
        this.helpGkbfDAO = helpGkbfDAO;
    }
}
