/*
 * Serves a bulk-setting screen for JTknsp entities. List searches pass straight to KojnTptiDAO,
 * and a batch of deletes, updates and inserts is applied through JTknspDAO in that fixed order.
 * Both DAOs are injected through the @DAO-annotated setters and must be set before either method
 * is called.
 */
package com.belnonex.campus.system.jkcmn.kojn.tpti.app.impl;

import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.domain.jkysy.dao.JTknspDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kojn.tpti.app.KojnTptiAppService;
import com.belnonex.campus.system.jkcmn.kojn.tpti.bean.KojnTptiRequest;
import com.belnonex.campus.system.jkcmn.kojn.tpti.bean.KojnTptiResponse;
import com.belnonex.campus.system.jkcmn.kojn.tpti.dao.KojnTptiDAO;

import java.util.List;

/**
 * 通勤手当支給パターン一括設定のアプリケーションサービス。
 */
public class KojnTptiAppServiceImpl implements KojnTptiAppService {

    /** 支給パターン一括設定DAO */
    private KojnTptiDAO kojnTptiDAO;

    /** 支給パターンDAO */
    private JTknspDAO jTknspDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KojnTptiResponse> findKojnTptiList(KojnTptiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        // A null request is stopped here by Assert, so it never reaches the DAO. The DAO then
        // chooses its query mode from whether the request's key list is set.
        return getKojnTptiDAO().findKojnTptiList(request);
    }

    /**
     * 支給パターンを削除・更新・登録する。同じキーの削除と登録があるため削除を先に反映する。
     * @param deleteList 削除リスト
     * @param updatelist 更新リスト
     * @param insertList 登録リスト
     */
    @Override
    public void updateTsukinSyudan(List<JTknsp> deleteList, List<JTknsp> updatelist, List<JTknsp> insertList)
            throws IllegalArgumentException {
        // Deletes go first, and the session is cleared right after them. Inserts that reuse the
        // key of a just-deleted entity then don't meet the deleted instance still held in the
        // Hibernate session. A null or empty delete list skips both the delete and the clear.
        if (deleteList != null && !deleteList.isEmpty()) {
            getJTknspDAO().deleteEntities(deleteList);
            HibernateUtil.clearSession();
        }
        // Update and insert lists are passed on even when empty. Only null skips them, unlike the
        // delete branch, which also skips empty lists.
        if (updatelist != null) {
            getJTknspDAO().updateEntities(updatelist);
        }
        if (insertList != null) {
            getJTknspDAO().createEntities(insertList);
        }
    }

    /**
     * @return kojnTptiDAO
     */
    public KojnTptiDAO getKojnTptiDAO() {
        return kojnTptiDAO;
    }

    /**
     * @param kojnTptiDAO kojnTptiDAO
     */
    @DAO
    public void setKojnTptiDAO(KojnTptiDAO kojnTptiDAO) {
        this.kojnTptiDAO = kojnTptiDAO;
    }

    /**
     * @return jTknspDAO
     */
    public JTknspDAO getJTknspDAO() {
        return jTknspDAO;
    }

    /**
     * @param jTknspDAO jTknspDAO
     */
    @DAO
    public void setJTknspDAO(JTknspDAO jTknspDAO) {
        this.jTknspDAO = jTknspDAO;
    }
}
