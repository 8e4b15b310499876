/*
 * Serves a bulk revision of JKnbt entities. List searches go to KojnUktiDAO. Edited JKnbt entities
 * are updated through JKnbtDAO. New JKnbt entities are created together with their JKjtus children
 * through JKnbtDAO and JKjtusDAO. All three DAOs come from the @DAO setters.
 */
package com.belnonex.campus.system.jkcmn.kojn.ukti.app.impl;

import com.belnonex.campus.domain.JKjtus;
import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.jkysy.dao.JKjtusDAO;
import com.belnonex.campus.domain.jkysy.dao.JKnbtDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kojn.ukti.app.KojnUktiAppService;
import com.belnonex.campus.system.jkcmn.kojn.ukti.bean.KojnUktiRequest;
import com.belnonex.campus.system.jkcmn.kojn.ukti.bean.KojnUktiResponse;
import com.belnonex.campus.system.jkcmn.kojn.ukti.dao.KojnUktiDAO;

import java.util.List;

/**
 * 通勤手段別の通勤手当一括改定のアプリケーションサービス。
 */
public class KojnUktiAppServiceImpl implements KojnUktiAppService {

    /** 通勤手段別一覧DAO */
    private KojnUktiDAO kojnUktiDAO;

    /** 通勤手当DAO */
    private JKnbtDAO jKnbtDAO;

    /** 通勤手段DAO */
    private JKjtusDAO jKjtusDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KojnUktiResponse> findKojnUktiList(KojnUktiRequest kojnUktiRequest) throws IllegalArgumentException {
        Assert.notNull(kojnUktiRequest, "kojnUktiRequestにnullは指定できません");
        // A null request is stopped here by Assert, and the DAO then builds the query from the
        // request's fields.
        return getKojnUktiDAO().findKojnUktiList(kojnUktiRequest);
    }

    /**
     * 通勤手当(適用終了日を変えたもの)を更新する。
     * @param jKnbtList 通勤手当リスト
     */
    @Override
    public void updateJKnbtJkjtus(List<JKnbt> jKnbtList) {
        // A null list is rejected. An empty list is still handed to the DAO.
        Assert.notNull(jKnbtList, "jKnbtListにnullは指定できません");
        getJKnbtDAO().updateEntities(jKnbtList);
    }

    /**
     * 通勤手当と、その通勤手段を登録する。
     * @param jKnbtList 通勤手当リスト(通勤手段を保持)
     */
    @Override
    public void createJKnbtJkjtus(List<JKnbt> jKnbtList) {
        Assert.notNull(jKnbtList, "jKnbtListにnullは指定できません");
        for (JKnbt jknbt : jKnbtList) {
            // Each parent is created before its children. Each child is then saved by its own
            // JKjtusDAO call rather than through the parent's create.
            getJKnbtDAO().create(jknbt);
            if (jknbt.getJKjtuses() != null) {
                // The collection is read as raw Objects and cast to JKjtus, so any other element
                // type throws ClassCastException. A null collection skips child creation for that
                // parent.
                for (Object jkjtus : jknbt.getJKjtuses()) {
                    getJKjtusDAO().create((JKjtus) jkjtus);
                }
            }
        }
    }

    /**
     * @return kojnUktiDAO
     */
    public KojnUktiDAO getKojnUktiDAO() {
        return kojnUktiDAO;
    }

    /**
     * @param kojnUktiDAO kojnUktiDAO
     */
    @DAO
    public void setKojnUktiDAO(KojnUktiDAO kojnUktiDAO) {
        this.kojnUktiDAO = kojnUktiDAO;
    }

    /**
     * @return jKnbtDAO
     */
    public JKnbtDAO getJKnbtDAO() {
        return jKnbtDAO;
    }

    /**
     * @param jKnbtDAO jKnbtDAO
     */
    @DAO
    public void setJKnbtDAO(JKnbtDAO jKnbtDAO) {
        this.jKnbtDAO = jKnbtDAO;
    }

    /**
     * @return jKjtusDAO
     */
    public JKjtusDAO getJKjtusDAO() {
        return jKjtusDAO;
    }

    /**
     * @param jKjtusDAO jKjtusDAO
     */
    @DAO
    public void setJKjtusDAO(JKjtusDAO jKjtusDAO) {
        this.jKjtusDAO = jKjtusDAO;
    }
}
