/*
 * Service for the benefit-history screen, which saves housing rows. The search passes straight to
 * KojnJkyuDAO. Saving applies the screen's deletions, then updates, then inserts of housing rows
 * in a single call, and the reading method returns one person's housing rows.
 */
package com.belnonex.campus.system.jkcmn.kojn.jkyu.app.impl;

import com.belnonex.campus.domain.JJukyo;
import com.belnonex.campus.domain.jkysy.dao.JJukyoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.app.KojnJkyuAppService;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.bean.KojnJkyuRequest;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.bean.KojnJkyuResponse;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.dao.KojnJkyuDAO;

import java.util.List;

/**
 * 受給履歴登録画面 サービス処理の実装クラスです
 */
public class KojnJkyuAppServiceImpl implements KojnJkyuAppService {

    /** 受給履歴登録DAO */
    private KojnJkyuDAO kojnJkyuDAO;

    /** 住居DAO */
    private JJukyoDAO jJukyoDAO;

    /**
     * {@inheritDoc}
     */
    public List<KojnJkyuResponse> findKojnJkyuList(KojnJkyuRequest param) throws IllegalArgumentException {
        return getKojnJkyuDAO().findKojnJkyuList(param);
    }

    /**
     * 住居情報を削除・更新・登録する。
     * 同じキーで削除と登録がある場合のため、削除を先に反映する。
     * @param insertList 登録する給付受給リスト
     * @param updateList 更新する給付受給リスト
     * @param deleteList 削除する給付受給リスト
     */
    public void updateKojnJkyu(List<JJukyo> insertList, List<JJukyo> updateList, List<JJukyo> deleteList)
        throws IllegalArgumentException {
        // Deletions go first and are followed by a session clear, so an insert that reuses a
        // deleted row's key does not meet the deleted instance still held in the session.
        if (deleteList != null && !deleteList.isEmpty()) {
            getJJukyoDAO().deleteEntities(deleteList);
            HibernateUtil.clearSession();
        }
        // A null list is skipped, and an empty list is passed to the DAO as it is.
        if (updateList != null) {
            getJJukyoDAO().updateEntities(updateList);
        }
        // Inserts come last, after both the deletions and the updates have been applied.
        if (insertList != null) {
            getJJukyoDAO().createEntities(insertList);
        }
    }

    /**
     * {@inheritDoc}
     */
    public List<JJukyo> findJJukyoDescListByKojinId(Integer kojinId) {
        // Returns the housing rows for one personal ID in the order the DAO's descending query
        // gives.
        return getJJukyoDAO().findJJukyoDescListByKojinId(kojinId);
    }

    /**
     * @return kojnJkyuDAO
     */
    public KojnJkyuDAO getKojnJkyuDAO() {
        return kojnJkyuDAO;
    }

    /**
     * @param kojnJkyuDAO kojnJkyuDAO
     */
    @DAO
    public void setKojnJkyuDAO(KojnJkyuDAO kojnJkyuDAO) {
        this.kojnJkyuDAO = kojnJkyuDAO;
    }

    /**
     * @return jJukyoDAO
     */
    public JJukyoDAO getJJukyoDAO() {
        return jJukyoDAO;
    }

    /**
     * @param jJukyoDAO jJukyoDAO
     */
    @DAO
    public void setJJukyoDAO(JJukyoDAO jJukyoDAO) {
        this.jJukyoDAO = jJukyoDAO;
    }
}
