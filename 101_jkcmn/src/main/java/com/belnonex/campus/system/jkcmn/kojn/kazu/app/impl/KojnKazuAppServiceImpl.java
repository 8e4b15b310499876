package com.belnonex.campus.system.jkcmn.kojn.kazu.app.impl;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.jkysy.dao.JKazokDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.system.jkcmn.kojn.kazu.app.KojnKazuAppService;

import java.util.List;

/**
 * 家族情報の更新 AppService実装クラスです。<br>
 */
public class KojnKazuAppServiceImpl implements KojnKazuAppService {

    /** 家族DAO */
    private JKazokDAO jKazokDAO;

    /**
     * 家族情報を削除・更新・登録します。
     * 同じキーで削除と登録がある場合のため、削除を先に反映します。
     * @param updateList 更新データ
     * @param insertList 追加データ
     * @param deleteList 削除データ
     */
    public void updateJKazok(List<JKazok> updateList, List<JKazok> insertList, List<JKazok> deleteList)
        throws IllegalArgumentException {
        if (deleteList != null && !deleteList.isEmpty()) {
            getJKazokDAO().deleteEntities(deleteList);
            HibernateUtil.clearSession();
        }
        if (updateList != null) {
            getJKazokDAO().updateEntities(updateList);
        }
        if (insertList != null) {
            getJKazokDAO().createEntities(insertList);
        }
    }

    /**
     * @return jKazokDAO
     */
    public JKazokDAO getJKazokDAO() {
        return jKazokDAO;
    }

    /**
     * @param jKazokDAO jKazokDAO
     */
    @DAO
    public void setJKazokDAO(JKazokDAO jKazokDAO) {
        this.jKazokDAO = jKazokDAO;
    }
}
