/*
 * Writes a screen's pending edits to eight rate and table entity types in three passes: every
 * deleted row, then every updated row, then every created row. Each pass walks the request's list
 * of per-tab lists. Every row is routed by its runtime class to one of eight DAOs through
 * getEntityDAO. The DAOs sit in fields filled through the @DAO-annotated setters. The session is
 * cleared after the delete pass and after the update pass, so the delete, update, create order is
 * part of how the method works and should not be rearranged.
 */
package com.belnonex.campus.system.jkcmn.kihn.kfps.app.impl;

import com.belnonex.campus.domain.JJdtkr;
import com.belnonex.campus.domain.JKyhkr;
import com.belnonex.campus.domain.JSkkhk;
import com.belnonex.campus.domain.JSkkkr;
import com.belnonex.campus.domain.JTkkkr;
import com.belnonex.campus.domain.JTskhh;
import com.belnonex.campus.domain.JTskkr;
import com.belnonex.campus.domain.JTsksr;
import com.belnonex.campus.domain.jkysy.dao.JJdtkrDAO;
import com.belnonex.campus.domain.jkysy.dao.JKyhkrDAO;
import com.belnonex.campus.domain.jkysy.dao.JSkkhkDAO;
import com.belnonex.campus.domain.jkysy.dao.JSkkkrDAO;
import com.belnonex.campus.domain.jkysy.dao.JTkkkrDAO;
import com.belnonex.campus.domain.jkysy.dao.JTskhhDAO;
import com.belnonex.campus.domain.jkysy.dao.JTskkrDAO;
import com.belnonex.campus.domain.jkysy.dao.JTsksrDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.GenericDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.kfps.app.KihnKfpsAppService;
import com.belnonex.campus.system.jkcmn.kihn.kfps.bean.KihnKfpsUpdateRequest;

import java.util.List;

/**
 * 掛金率・負担率設定のアプリケーションサービス。
 * リクエストは画面のタブごとに、1つのテーブルの行リストを持つ。
 */
public class KihnKfpsAppServiceImpl implements KihnKfpsAppService {

    /** 児童手当拠出金率DAO */
    private JJdtkrDAO jJdtkrDAO;

    /** 雇用保険率DAO */
    private JKyhkrDAO jKyhkrDAO;

    /** 私学共済標準給与表DAO */
    private JSkkhkDAO jSkkhkDAO;

    /** 私学共済掛金率DAO */
    private JSkkkrDAO jSkkkrDAO;

    /** 退職掛金率DAO */
    private JTkkkrDAO jTkkkrDAO;

    /** 退職標準報酬表DAO */
    private JTskhhDAO jTskhhDAO;

    /** 退職交付率DAO */
    private JTskkrDAO jTskkrDAO;

    /** 退職金支給率DAO */
    private JTsksrDAO jTsksrDAO;

    /**
     * 各タブの削除行を削除し、更新行を更新し、作成行を登録する。
     * 同じキーの行を削除して作り直せるよう、削除は先に書き出す。
     * @param request リクエストデータ
     * @throws IllegalArgumentException requestがnullの場合
     */
    public void updateKihnKfpsTables(KihnKfpsUpdateRequest request) throws IllegalArgumentException {
        // A null request is rejected before any DAO call, so nothing is written; the three list
        // getters are not checked and must each return a non-null list of lists.
        Assert.notNull(request, "requestにnullは指定できません");
        for (List<?> deleteList : request.getDeleteDataList()) {
            for (Object entity : deleteList) {
                // A row of a type not in getEntityDAO's chain throws mid-pass, after earlier rows
                // of this pass have already been handed to their DAOs.
                getEntityDAO(entity).delete(entity);
            }
        }
        // The session is emptied before updates, so an updated row whose key matches a row just
        // deleted is not met by an instance already held in the session.
        HibernateUtil.clearSession();
        for (List<?> updateList : request.getUpdateDataList()) {
            for (Object entity : updateList) {
                getEntityDAO(entity).update(entity);
            }
        }
        // The session is cleared again before creates, for the same reason, between the update
        // pass and the create pass.
        HibernateUtil.clearSession();
        for (List<?> createList : request.getCreateDataList()) {
            for (Object entity : createList) {
                getEntityDAO(entity).create(entity);
            }
        }
    }

    /**
     * 行の型に対応するDAOを返す。
     * @param entity 行
     * @return DAO
     * @throws IllegalArgumentException 対象外の型の場合
     */
    @SuppressWarnings("unchecked")
    protected GenericDAO<Object, ?> getEntityDAO(Object entity) throws IllegalArgumentException {
        // Typed with wildcards because the eight DAOs have different key types; the single
        // unchecked cast at the end adapts whichever one was picked.
        GenericDAO<?, ?> dao;
        // instanceof is false for null, so a null row falls through every branch and ends in the
        // IllegalArgumentException with "null" in its message.
        if (entity instanceof JJdtkr) {
            dao = getJJdtkrDAO();
        } else if (entity instanceof JKyhkr) {
            dao = getJKyhkrDAO();
        } else if (entity instanceof JSkkhk) {
            dao = getJSkkhkDAO();
        } else if (entity instanceof JSkkkr) {
            dao = getJSkkkrDAO();
        } else if (entity instanceof JTkkkr) {
            dao = getJTkkkrDAO();
        } else if (entity instanceof JTskhh) {
            dao = getJTskhhDAO();
        } else if (entity instanceof JTskkr) {
            dao = getJTskkrDAO();
        } else if (entity instanceof JTsksr) {
            dao = getJTsksrDAO();
        } else {
            throw new IllegalArgumentException("対象外のデータです:" + entity);
        }
        // The unchecked cast holds in use because the DAO was chosen for this very entity's class,
        // and the caller passes the same entity back to it.
        return (GenericDAO<Object, ?>) dao;
    }

    /**
     * getEntityDAO reads the DAOs through these getters, not the fields, so a subclass overriding
     * a getter changes which DAO handles that row type.
     */
    public JJdtkrDAO getJJdtkrDAO() {
        return jJdtkrDAO;
    }

    @DAO
    public void setJJdtkrDAO(JJdtkrDAO jJdtkrDAO) {
        this.jJdtkrDAO = jJdtkrDAO;
    }

    public JKyhkrDAO getJKyhkrDAO() {
        return jKyhkrDAO;
    }

    @DAO
    public void setJKyhkrDAO(JKyhkrDAO jKyhkrDAO) {
        this.jKyhkrDAO = jKyhkrDAO;
    }

    public JSkkhkDAO getJSkkhkDAO() {
        return jSkkhkDAO;
    }

    @DAO
    public void setJSkkhkDAO(JSkkhkDAO jSkkhkDAO) {
        this.jSkkhkDAO = jSkkhkDAO;
    }

    public JSkkkrDAO getJSkkkrDAO() {
        return jSkkkrDAO;
    }

    @DAO
    public void setJSkkkrDAO(JSkkkrDAO jSkkkrDAO) {
        this.jSkkkrDAO = jSkkkrDAO;
    }

    public JTkkkrDAO getJTkkkrDAO() {
        return jTkkkrDAO;
    }

    @DAO
    public void setJTkkkrDAO(JTkkkrDAO jTkkkrDAO) {
        this.jTkkkrDAO = jTkkkrDAO;
    }

    public JTskhhDAO getJTskhhDAO() {
        return jTskhhDAO;
    }

    @DAO
    public void setJTskhhDAO(JTskhhDAO jTskhhDAO) {
        this.jTskhhDAO = jTskhhDAO;
    }

    public JTskkrDAO getJTskkrDAO() {
        return jTskkrDAO;
    }

    @DAO
    public void setJTskkrDAO(JTskkrDAO jTskkrDAO) {
        this.jTskkrDAO = jTskkrDAO;
    }

    public JTsksrDAO getJTsksrDAO() {
        return jTsksrDAO;
    }

    @DAO
    public void setJTsksrDAO(JTsksrDAO jTsksrDAO) {
        this.jTsksrDAO = jTsksrDAO;
    }
}
