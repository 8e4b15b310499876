package com.belnonex.campus.system.jkcmn.kojn.rktu.app.impl;

import com.belnonex.campus.domain.jkysy.dao.JKtcskDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kojn.rktu.app.KojnRktuAppService;
import com.belnonex.campus.system.jkcmn.kojn.rktu.bean.TsukinSyudanJktcskResponse;

/**
 * 個人別通勤手当のアプリケーションサービス。
 */
public class KojnRktuAppServiceImpl implements KojnRktuAppService {

    /** 通勤手当DAO */
    private JKtcskDAO jKtcskDAO;

    /**
     * 通勤手当情報を削除・更新・登録する。
     * @param response 削除・更新・登録の各リスト
     * @throws IllegalArgumentException responseがnullの場合
     */
    public void updateJktcsk(TsukinSyudanJktcskResponse response) {
        Assert.notNull(response, "responseにnullは指定できません");
        if (response.getJKtcskDeleteList() != null && !response.getJKtcskDeleteList().isEmpty()) {
            getJKtcskDAO().deleteEntities(response.getJKtcskDeleteList());
            HibernateUtil.clearSession();
        }
        if (response.getJKtcskUpdateList() != null) {
            getJKtcskDAO().updateEntities(response.getJKtcskUpdateList());
        }
        if (response.getJKtcskCreateList() != null) {
            getJKtcskDAO().createEntities(response.getJKtcskCreateList());
        }
    }

    /**
     * @return jKtcskDAO
     */
    public JKtcskDAO getJKtcskDAO() {
        return jKtcskDAO;
    }

    /**
     * @param jKtcskDAO jKtcskDAO
     */
    @DAO
    public void setJKtcskDAO(JKtcskDAO jKtcskDAO) {
        this.jKtcskDAO = jKtcskDAO;
    }
}
