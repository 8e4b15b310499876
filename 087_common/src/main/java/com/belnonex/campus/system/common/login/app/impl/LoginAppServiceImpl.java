/*
 * Looks up the login record (Kyosy) for a personal ID by handing the call to an injected LoginDAO,
 * and writes a debug log line before each call. The DAO is set through setLoginDAO, which carries
 * the @DAO annotation. It must be set before findLoginInfoByKojinId is called.
 */
package com.belnonex.campus.system.common.login.app.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.login.app.LoginAppService;
import com.belnonex.campus.system.common.login.dao.LoginDAO;

/**
 * ログイン情報サービスの実装クラス。
 */
public class LoginAppServiceImpl implements LoginAppService {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(LoginAppServiceImpl.class);

    /** ログイン情報DAO */
    private LoginDAO loginDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    @Deprecated
    public Kyosy findLoginInfoByKojinId(Integer kojinId) throws IllegalArgumentException {
        logger.debug("ログイン情報DAOへ検索要求");
        // The null check and the null result for a missing record both come from the DAO. If no
        // DAO has been set, this call fails with a NullPointerException.
        return getLoginDAO().findLoginInfoByKojinId(kojinId);
    }

    /**
     * {@link LoginAppServiceImpl#loginDAO}を取得する。
     * 
     * @return {@link LoginAppServiceImpl#loginDAO}
     */
    public LoginDAO getLoginDAO() {
        return loginDAO;
    }

    /**
     * {@link LoginAppServiceImpl#loginDAO}を設定する。
     * 
     * @param loginDAO ログイン情報DAO
     */
    @DAO
    public void setLoginDAO(LoginDAO loginDAO) {
        this.loginDAO = loginDAO;
    }
}
