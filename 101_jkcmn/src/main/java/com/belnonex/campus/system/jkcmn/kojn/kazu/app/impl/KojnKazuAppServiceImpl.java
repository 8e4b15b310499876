/*
 * Saves family records from the family screen together with the attribute rows each family record
 * carries. updateJKazok applies deletions, then updates, then inserts. saveJKzksies removes the
 * attribute rows keyed by each family record's personal ID and start date and, for updates and
 * inserts, recreates them from that record's own set.
 */
package com.belnonex.campus.system.jkcmn.kojn.kazu.app.impl;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.jkysy.dao.JKazokDAO;
import com.belnonex.campus.domain.jkysy.dao.JKzksyDAO;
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

    /** 家族属性DAO */
    private JKzksyDAO jKzksyDAO;

    /**
     * 家族情報を削除・更新・登録します。
     * 同じキーで削除と登録がある場合のため、削除を先に反映します。
     * 画面（KojnKazuPanel）は追加・更新・削除の順に渡します。家族の属性（家族属性Rec）は家族Recとともに差し替えます。
     * @param insertList 追加データ
     * @param updateList 更新データ
     * @param deleteList 削除データ
     */
    public void updateJKazok(List<JKazok> insertList, List<JKazok> updateList, List<JKazok> deleteList)
        throws IllegalArgumentException {
        // Attribute rows are removed before their family rows. The session is cleared afterwards
        // so that inserts reusing the same keys do not meet deleted instances.
        if (deleteList != null && !deleteList.isEmpty()) {
            saveJKzksies(deleteList, false);
            getJKazokDAO().deleteEntities(deleteList);
            HibernateUtil.clearSession();
        }
        if (updateList != null) {
            // The family row is saved first, and its attribute rows are then replaced, not merged.
            getJKazokDAO().updateEntities(updateList);
            saveJKzksies(updateList, true);
        }
        if (insertList != null) {
            // New family rows are created before their attributes, which are written from each
            // record's own set.
            getJKazokDAO().createEntities(insertList);
            saveJKzksies(insertList, true);
        }
    }

    /**
     * 家族Recの家族属性Recを削除し、create の場合は家族Recが持つものを登録します。
     */
    private void saveJKzksies(List<JKazok> jkazokList, boolean create) {
        // Deletion runs for every record whatever the flag, so false only deletes. A record whose
        // attribute set is null ends up with no attributes.
        for (JKazok jkazok : jkazokList) {
            getJKzksyDAO().deleteByKojinIdKazsttdy(jkazok.getComp_id().getKojinId(), jkazok.getComp_id().getTeksttdy());
            if (create && jkazok.getJKzksies() != null) {
                getJKzksyDAO().createEntities(jkazok.getJKzksies());
            }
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

    /**
     * @return jKzksyDAO
     */
    public JKzksyDAO getJKzksyDAO() {
        return jKzksyDAO;
    }

    /**
     * @param jKzksyDAO jKzksyDAO
     */
    @DAO
    public void setJKzksyDAO(JKzksyDAO jKzksyDAO) {
        this.jKzksyDAO = jKzksyDAO;
    }
}
