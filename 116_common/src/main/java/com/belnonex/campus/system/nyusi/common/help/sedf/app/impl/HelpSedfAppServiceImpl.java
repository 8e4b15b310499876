/*
 * Passes the help search request straight to the injected HelpSedfDAO and returns its list
 * unchanged, with nothing filtered, copied or cached here.
 */
package com.belnonex.campus.system.nyusi.common.help.sedf.app.impl;

import com.belnonex.campus.domain.nyset.bean.FindNysedListRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.nyusi.common.help.sedf.app.HelpSedfAppService;
import com.belnonex.campus.system.nyusi.common.help.sedf.bean.HelpSedfResponse;
import com.belnonex.campus.system.nyusi.common.help.sedf.dao.HelpSedfDAO;

import java.util.List;

/**
 * 入試制度ヘルプ検索サービスの実装クラス.
 */
public class HelpSedfAppServiceImpl implements HelpSedfAppService {

    /** 入試制度ヘルプDAO */
    private HelpSedfDAO helpSedfDAO;

    /**
     * {@inheritDoc}
     */
    public List<HelpSedfResponse> findNysedList(FindNysedListRequest request) throws IllegalArgumentException {
        // The DAO is reached through the getter, so it must be set through the @DAO setter before
        // any call; the shown DAO implementation rejects a null request.
        return this.getHelpSedfDAO().findHelpSedfList(request);
    }

    public HelpSedfDAO getHelpSedfDAO() {
        return this.helpSedfDAO;
    }

    @DAO
    public void setHelpSedfDAO(HelpSedfDAO helpSedfDAO) {
        this.helpSedfDAO = helpSedfDAO;
    }
}
