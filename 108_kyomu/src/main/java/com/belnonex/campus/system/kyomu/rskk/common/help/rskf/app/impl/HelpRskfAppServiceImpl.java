/*
 * Serves the curriculum-record search help by passing the request straight to HelpRskfDAO and
 * returning its list unchanged. The DAO is injected through the @DAO setter and must be set before
 * the find method is called.
 */
package com.belnonex.campus.system.kyomu.rskk.common.help.rskf.app.impl;

import java.util.List;

import com.belnonex.campus.domain.rskrt.bean.FindRskrtListRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyomu.rskk.common.help.rskf.app.HelpRskfAppService;
import com.belnonex.campus.system.kyomu.rskk.common.help.rskf.bean.HelpRskfResponse;
import com.belnonex.campus.system.kyomu.rskk.common.help.rskf.dao.HelpRskfDAO;

/**
 * 履修カルテ検索ヘルプのアプリケーションサービス実装です。
 */
public class HelpRskfAppServiceImpl implements HelpRskfAppService {

    /** 履修カルテ検索ヘルプDAO */
    private HelpRskfDAO helpRskfDAO;

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.rskk.common.help.rskf.app.HelpRskfAppService#findHelpRskfResponseList(com.belnonex.campus.domain.rskrt.bean.FindRskrtListRequest)
     */
    @Override
    public List<HelpRskfResponse> findHelpRskfResponseList(FindRskrtListRequest request)
            throws IllegalArgumentException {
        // No checks are made here; the DAO's query builder rejects a null request.
        return getHelpRskfDAO().findHelpRskfResponseList(request);
    }

    /**
     * 履修カルテ検索ヘルプDAOを取得します。
     * @return 履修カルテ検索ヘルプDAO
     */
    public HelpRskfDAO getHelpRskfDAO() {
        return helpRskfDAO;
    }

    /**
     * 履修カルテ検索ヘルプDAOを設定します。
     * @param helpRskfDAO 履修カルテ検索ヘルプDAO
     */
    @DAO
    public void setHelpRskfDAO(HelpRskfDAO helpRskfDAO) {
        this.helpRskfDAO = helpRskfDAO;
    }
}
