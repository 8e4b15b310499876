/*
 * Serves the applicant help panel through the injected HelpSsyfDAO. One method returns the
 * matching applicant list, and the other turns a staff-number lookup into a yes or no answer. The
 * DAO must be set through the @DAO setter first.
 */
package com.belnonex.campus.system.ysnsk.common.help.ssyf.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.app.HelpSsyfAppService;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfFindByStaffNoRequest;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfRequest;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfResponse;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.dao.HelpSsyfDAO;

import java.util.List;

/**
 * 申請者ヘルプ
 */
public class HelpSsyfAppServiceImpl implements HelpSsyfAppService {

    /** 申請者ヘルプDAO */
    private HelpSsyfDAO helpSsyfDAO;

    /**
     * 申請者情報を取得する(機能毎で条件が違う)
     *
     * @param helpSsyfRequest ヘルプ申請者依頼情報
     * @return ヘルプ申請者返信リスト
     */
    @Override
    public List<HelpSsyfResponse> findHSinsesyList(HelpSsyfRequest helpSsyfRequest) {
        // The request goes to the DAO unchanged; any null check is left to the DAO.
        return this.getHelpSsyfDAO().findHSinseisyList(helpSsyfRequest);
    }

    /**
     * 申請者の指定の部署コードで検索して存在するかどうか判断する
     *
     * @param helpSsyfFindByStaffNoRequest ヘルプ申請者指定部署ヘルプリクエスト
     * @return 存在する場合は true、それ以外は false
     */
    @Override
    public boolean isSinsesyExist(HelpSsyfFindByStaffNoRequest helpSsyfFindByStaffNoRequest) {
        // Existence is judged only by a non-null result; in HelpSsyfDAOImpl that means the list
        // statement returned at least one row, and a null staffNo is rejected there rather than
        // giving false.
        return this.getHelpSsyfDAO().findByStaffNo(helpSsyfFindByStaffNoRequest) != null;
    }

    /**
     * 申請者ヘルプDAOを取得します。
     * @return 申請者ヘルプDAO
     */
    public HelpSsyfDAO getHelpSsyfDAO() {
        return this.helpSsyfDAO;
    }

    /**
     * 申請者ヘルプDAOを設定します。
     * @param helpSsyfDAO 申請者ヘルプDAO
     */
    @DAO
    public void setHelpSsyfDAO(HelpSsyfDAO helpSsyfDAO) {
        this.helpSsyfDAO = helpSsyfDAO;
    }
}
