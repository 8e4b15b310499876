/*
 * Applies a raise-schedule (JSyoky) edit as three DAO calls in a fixed order: delete, then update,
 * then create.
 */
package com.belnonex.campus.system.jkcmn.kojn.syku.app.impl;

import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.jkysy.dao.JSyokyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.system.jkcmn.kojn.syku.app.KojnSykuAppService;

import java.util.List;

/**
 * 昇給予定情報のアプリケーションサービス。
 */
public class KojnSykuAppServiceImpl implements KojnSykuAppService {

    /** 昇給予定DAO */
    private JSyokyDAO jSyokyDAO;

    /**
     * 昇給予定情報を削除・更新・登録する。
     * 同じキーで削除と登録がある場合のため、削除を先に反映する。
     * @param deleteList 削除リスト
     * @param updateList 更新リスト
     * @param insertList 登録リスト
     */
    public void updateJSyoky(List<JSyoky> deleteList, List<JSyoky> updateList, List<JSyoky> insertList) {
        // An empty or null delete list skips both the delete and the session clear.
        if (deleteList != null && !deleteList.isEmpty()) {
            getJSyokyDAO().deleteEntities(deleteList);
            HibernateUtil.clearSession();
        }
        // A null update or insert list is skipped; empty lists still go to the DAO.
        if (updateList != null) {
            getJSyokyDAO().updateEntities(updateList);
        }
        if (insertList != null) {
            getJSyokyDAO().createEntities(insertList);
        }
    }

    /**
     * @return jSyokyDAO
     */
    public JSyokyDAO getJSyokyDAO() {
        return jSyokyDAO;
    }

    /**
     * @param jSyokyDAO jSyokyDAO
     */
    @DAO
    public void setJSyokyDAO(JSyokyDAO jSyokyDAO) {
        this.jSyokyDAO = jSyokyDAO;
    }
}
