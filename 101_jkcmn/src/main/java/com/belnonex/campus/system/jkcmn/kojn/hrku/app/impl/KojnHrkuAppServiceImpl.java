/*
 * Application service for the issue-record screen. Its search methods pass straight through to the
 * two DAOs. Saving replaces one staff member's issue records as a whole: it deletes the rows read
 * back from the database, then creates the renumbered rows sent by the screen. Both DAOs are
 * injected through the @DAO setters and are read only through their getters.
 */
package com.belnonex.campus.system.jkcmn.kojn.hrku.app.impl;

import com.belnonex.campus.domain.JHtmrk;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.dao.JHtmrkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.jkcmn.kojn.hrku.app.KojnHrkuAppService;
import com.belnonex.campus.system.jkcmn.kojn.hrku.bean.KojnHrkuRequest;
import com.belnonex.campus.system.jkcmn.kojn.hrku.dao.KojnHrkuDAO;

import java.util.List;

/**
 * 教授等管理(発行編)のAppService実装クラスです.<br>
 */
public class KojnHrkuAppServiceImpl implements KojnHrkuAppService {

    /** 教授等管理(発行編)DAO */
    private KojnHrkuDAO kojnHrkuDAO;

    /** 発行の記録DAO */
    private JHtmrkDAO jHtmrkDAO;

    /**
     * {@inheritDoc}
     */
    public List<JKysykBaseResponse> findKyosyList(KojnHrkuRequest request) {
        return getKojnHrkuDAO().findKyosyList(request);
    }

    /**
     * {@inheritDoc}
     */
    public List<JHtmrk> findJHtmrkList(Integer kyjtmbno) {
        // The argument is passed as the staff ID (kyosyoid), so the result is every issue record
        // stored for that staff member.
        return getJHtmrkDAO().findJHtmrkListByKyosyoid(kyjtmbno);
    }

    /**
     * 画面表示時の発行の記録をすべて削除し、画面で番号を振り直した発行の記録を登録します。
     * @param delSet 削除用セット(画面表示時の発行の記録)
     * @param updateSet 更新用セット(画面の発行の記録)
     */
    public void deleteUpdateJhtmrkList(List<JHtmrk> delSet, List<JHtmrk> updateSet)
        throws StaleObjectStateException {
        // Only the first element is read, and only for its staff ID, so every element is taken to
        // belong to one staff member. A null or empty set skips deletion, and the update set is
        // then created beside any existing rows.
        if (delSet != null && !delSet.isEmpty()) {
            // 画面の退避リストは表示中の記録と主キーを共有し、番号の振り直しで書き換わるため、教職員の記録を読み直して削除する
            getJHtmrkDAO().deleteEntities(getJHtmrkDAO().findJHtmrkListByKyosyoid(delSet.get(0).getComp_id().getKyosyoid()));
            // Clearing the session drops the deleted instances, so creating rows that reuse the
            // same primary keys does not meet them still held in the session.
            HibernateUtil.clearSession();
        }
        // A null update set leaves the staff member with no issue records after the deletion
        // above. An empty one is passed to createEntities as it is.
        if (updateSet != null) {
            getJHtmrkDAO().createEntities(updateSet);
        }
    }

    /**
     * @return kojnHrkuDAO
     */
    public KojnHrkuDAO getKojnHrkuDAO() {
        return kojnHrkuDAO;
    }

    /**
     * @param kojnHrkuDAO kojnHrkuDAO
     */
    @DAO
    public void setKojnHrkuDAO(KojnHrkuDAO kojnHrkuDAO) {
        this.kojnHrkuDAO = kojnHrkuDAO;
    }

    /**
     * @return jHtmrkDAO
     */
    public JHtmrkDAO getJHtmrkDAO() {
        return jHtmrkDAO;
    }

    /**
     * @param jHtmrkDAO jHtmrkDAO
     */
    @DAO
    public void setJHtmrkDAO(JHtmrkDAO jHtmrkDAO) {
        this.jHtmrkDAO = jHtmrkDAO;
    }
}
