/*
 * Applies a commute edit in one call: deletions first, then updates, then creations, for JKnbt and
 * JTknsp entities. saveJKjtuses keeps the JKjtus rows of each JKnbt in step, deleting them by
 * kyosyoid and teksttdy and, for updates and creations, recreating them from the JKnbt's own
 * JKjtuses. A session clear separates the delete phase from the later writes. Separately, it lists
 * all JSkptn entities. DAOs arrive through the @DAO setters and are always read through their
 * getters.
 */
package com.belnonex.campus.system.jkcmn.kojn.ktuu.app.impl;

import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.JSkptn;
import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.domain.jkysy.dao.JKjtusDAO;
import com.belnonex.campus.domain.jkysy.dao.JKnbtDAO;
import com.belnonex.campus.domain.jkysy.dao.JSkptnDAO;
import com.belnonex.campus.domain.jkysy.dao.JTknspDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.system.jkcmn.kojn.ktuu.app.KojnKtuuAppService;

import java.util.List;

/**
 * 個人別通勤情報のアプリケーションサービス実装クラス
 */
public class KojnKtuuAppServiceImpl implements KojnKtuuAppService {

    /** 個人実費支給通勤手当DAO */
    private JKnbtDAO jKnbtDAO;

    /** 個人別通勤手段DAO */
    private JKjtusDAO jKjtusDAO;

    /** 通勤手当支給パターンDAO */
    private JTknspDAO jTknspDAO;

    /** 支給パターンDAO */
    private JSkptnDAO jSkptnDAO;

    /**
     * 通勤手段情報を削除・更新・登録する。
     * 同じキーで削除と登録がある場合のため、削除を先に反映する。
     * 通勤手段（画面が手当額の JKjtuses に持つ）は手当額とともに差し替える。
     */
    public void updateTsukinSyudan(List<JKnbt> jKnbtList,
                                   List<JKnbt> jKnbtCreateList,
                                   List<JKnbt> jKnbtDeleteList,
                                   List<JTknsp> jTknspList,
                                   List<JTknsp> jTknspCreateList,
                                   List<JTknsp> jTknspDeleteList) {
        // Child JKjtus rows are removed before their parent JKnbt rows; create is false, so none
        // are recreated.
        if (jKnbtDeleteList != null && !jKnbtDeleteList.isEmpty()) {
            saveJKjtuses(jKnbtDeleteList, false);
            getJKnbtDAO().deleteEntities(jKnbtDeleteList);
        }
        if (jTknspDeleteList != null && !jTknspDeleteList.isEmpty()) {
            getJTknspDAO().deleteEntities(jTknspDeleteList);
        }
        // Detaches everything touched above so that updates and creations with the same
        // identifiers do not meet stale session copies.
        HibernateUtil.clearSession();
        // Null lists are skipped, while empty lists still reach the DAO.
        if (jKnbtList != null) {
            getJKnbtDAO().updateEntities(jKnbtList);
            // After each update the JKnbt's JKjtus rows are replaced wholesale rather than merged.
            saveJKjtuses(jKnbtList, true);
        }
        if (jTknspList != null) {
            getJTknspDAO().updateEntities(jTknspList);
        }
        if (jKnbtCreateList != null) {
            // The parent row is created before its JKjtus children are saved.
            getJKnbtDAO().createEntities(jKnbtCreateList);
            saveJKjtuses(jKnbtCreateList, true);
        }
        if (jTknspCreateList != null) {
            getJTknspDAO().createEntities(jTknspCreateList);
        }
    }

    /**
     * 手当額の通勤手段を削除し、create の場合は手当額が持つものを登録する。
     */
    private void saveJKjtuses(List<JKnbt> jKnbtList, boolean create) {
        for (JKnbt jknbt : jKnbtList) {
            // Deletion uses only kyosyoid and teksttdy, so every JKjtus row under that pair is
            // removed whatever else it holds.
            getJKjtusDAO().deleteByKyosyoidAndTtgsttdy(jknbt.getComp_id().getKyosyoid(), jknbt.getComp_id().getTeksttdy());
            // With create true but a null JKjtuses, the old rows are still deleted and none take
            // their place.
            if (create && jknbt.getJKjtuses() != null) {
                getJKjtusDAO().createEntities(jknbt.getJKjtuses());
            }
        }
    }

    /**
     * 支給パターンをすべて返す。
     * @return 支給パターンリスト
     */
    public List<JSkptn> findAllJSkptnList() {
        // Returns the DAO's full list, unfiltered.
        return getJSkptnDAO().findAllEntityList();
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
        // The @DAO annotation marks this setter as the point where the DAO is supplied.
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

    /**
     * @return jSkptnDAO
     */
    public JSkptnDAO getJSkptnDAO() {
        return jSkptnDAO;
    }

    /**
     * @param jSkptnDAO jSkptnDAO
     */
    @DAO
    public void setJSkptnDAO(JSkptnDAO jSkptnDAO) {
        this.jSkptnDAO = jSkptnDAO;
    }
}
