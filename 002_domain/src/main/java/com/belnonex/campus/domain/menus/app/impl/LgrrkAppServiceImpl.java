/*
 * Records logins through LgrrkDAO. Before inserting a new login, createLgrrk closes the person's
 * matching earlier records by clearing their login flag and stamping their logout time.
 */
package com.belnonex.campus.domain.menus.app.impl;

import com.belnonex.campus.domain.Lgrrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.menus.app.LgrrkAppService;
import com.belnonex.campus.domain.menus.bean.LgrrkRequest;
import com.belnonex.campus.domain.menus.dao.LgrrkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * ログイン履歴App層サービス実装クラスです。
 * 
 */
public class LgrrkAppServiceImpl implements LgrrkAppService {
    
    /** ログイン履歴DAO */
    private LgrrkDAO lgrrkDAO;

    @Override
    public Long createLgrrk(Lgrrk lgrrk) throws IllegalArgumentException {
        Assert.notNull(lgrrk, "lgrrkにnullは設定できません。");

        LgrrkRequest request = new LgrrkRequest();
        request.setKojinId(lgrrk.getKojinId());
        // The new login time becomes the logout time of the earlier sessions; for example, a login
        // at T closes the prior records with logout T.
        request.setLogoutdy(lgrrk.getLoginDy());
        updateLgrrkList(request);

        // The insert runs only after the earlier records are updated, and the generated id is cast
        // to Long.
        return (Long) getLgrrkDAO().create(lgrrk);
    }

    @Override
    public void updateLgrrkList(LgrrkRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは設定できません。");

        // Which records are closed depends on the DAO query for this request; an empty list
        // updates nothing.
        List<Lgrrk> lgrrkList = getLgrrkDAO().findLgrrkList(request);

        for (Lgrrk lgrrk : lgrrkList) {

            lgrrk.setLoginflg(KubunCommon.FLAG_OFF.getValue());
            lgrrk.setLogoutdy(request.getLogoutdy());
            getLgrrkDAO().update(lgrrk);
        }
    }
    
     @Override
    public List<Lgrrk> findLgrrkListByLoginflg()
            throws IllegalArgumentException {
        // Returns the DAO's records for its login-flag query, unchanged.
        return getLgrrkDAO().findLgrrkListByLoginflg();
        
    }

    /**
     * ログイン履歴DAOを取得します
     * 
     * @return the lgrrkDAO ログイン履歴DAO
     */
    public LgrrkDAO getLgrrkDAO() {
        return lgrrkDAO;
    }

    /**
     * ログイン履歴DAOを設定します
     * 
     * @param lgrrkDAO ログイン履歴DAO
     */
    @DAO
    public void setLgrrkDAO(LgrrkDAO lgrrkDAO) {
        this.lgrrkDAO = lgrrkDAO;
    }
    

}
