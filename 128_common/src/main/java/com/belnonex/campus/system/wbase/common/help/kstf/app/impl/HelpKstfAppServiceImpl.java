/*
 * Serves the target-person search of the personal-kind help screen by passing the request to an
 * injected DAO and returning its list unchanged. The DAO comes in through setHelpKstfDAO, which is
 * marked @DAO, and must be set before a search runs.
 */
package com.belnonex.campus.system.wbase.common.help.kstf.app.impl;

import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.wbase.common.help.kstf.app.HelpKstfAppService;
import com.belnonex.campus.system.wbase.common.help.kstf.bean.HelpKstfRequest;
import com.belnonex.campus.system.wbase.common.help.kstf.dao.HelpKstfDAO;

import java.util.List;

/**
 * {@link HelpKstfAppService}の実装クラスです。
 */
public class HelpKstfAppServiceImpl implements HelpKstfAppService {

    /** 個人種別対象者ヘルプDAO */
    private HelpKstfDAO helpKstfDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Tsykh> findTsykhList(HelpKstfRequest request) {
        // No filtering or sorting is added here; the list is exactly what the DAO returns.
        return getHelpKstfDAO().findTsykhList(request);
    }

    /**
     * 個人種別対象者ヘルプDAOを取得します。
     *
     * @return 個人種別対象者ヘルプDAO
     */
    public HelpKstfDAO getHelpKstfDAO() {
        return helpKstfDAO;
    }

    /**
     * 個人種別対象者ヘルプDAOを設定します。
     *
     * @param helpKstfDAO 個人種別対象者ヘルプDAO
     */
    @DAO
    public void setHelpKstfDAO(HelpKstfDAO helpKstfDAO) {
        this.helpKstfDAO = helpKstfDAO;
    }

}
