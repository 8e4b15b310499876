/*
 * Serves the application-search help by handing the search request to the injected HelpSnsfDAO and
 * returning its rows. The DAO must be set through the @DAO setter before findHSinseList is called.
 */
package com.belnonex.campus.system.ysnsk.common.help.snsf.app.impl;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.ysnsk.common.help.snsf.app.HelpSnsfAppService;
import com.belnonex.campus.system.ysnsk.common.help.snsf.bean.HelpSnsfResponse;
import com.belnonex.campus.system.ysnsk.common.help.snsf.dao.HelpSnsfDAO;

import java.util.List;

/**
 * 申請検索ヘルプ
 */
public class HelpSnsfAppServiceImpl implements HelpSnsfAppService {

    /** 申請検索ヘルプDAO */
    private HelpSnsfDAO helpSnsfDAO;

    /**
     * 申請情報を取得する。
     *
     * @param findHSinseListRequest 検索条件
     * @return 申請情報リスト
     */
    @Override
    public List<HelpSnsfResponse> findHSinseList(FindHSinseListRequest findHSinseListRequest) {
        // The request is passed on without a check of its own; in HelpSnsfDAOImpl it is
        // null-checked and gains kubun parameters, so the caller's request object is modified by
        // the call.
        return this.getHelpSnsfDAO().findHSinseList(findHSinseListRequest);
    }

    /**
     * 申請検索ヘルプDAOを取得します。
     * @return 申請検索ヘルプDAO
     */
    public HelpSnsfDAO getHelpSnsfDAO() {
        return this.helpSnsfDAO;
    }

    /**
     * 申請検索ヘルプDAOを設定します。
     * @param helpSnsfDAO 申請検索ヘルプDAO
     */
    @DAO
    public void setHelpSnsfDAO(HelpSnsfDAO helpSnsfDAO) {
        this.helpSnsfDAO = helpSnsfDAO;
    }
}
