/*
 * Application service for importing year-end adjustment data. It hands every operation to injected
 * DAOs. Reads use the shared staff search helper and the feature DAO's detail lookup.
 * updateNnchNcsuTables saves a prepared change set: it creates and updates JNmsai rows, then
 * creates or updates a JNcyo, then updates a JNecho. The two delete methods both remove JNcyo rows
 * by kojinid and kysykNo and differ only in whether JNmsai or JNecho rows go with them. The DAOs
 * are set through the @DAO setters and must be in place before any service call, because each
 * method reads them through its getter.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsu.app.impl;

import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.JKyosyNativeSQLDAO;
import com.belnonex.campus.domain.jkysy.dao.JNcyosDAO;
import com.belnonex.campus.domain.jkysy.dao.JNechoDAO;
import com.belnonex.campus.domain.jkysy.dao.JNmsaiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.app.NnchNcsuAppService;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuRequest;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuUpdateResponse;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuZenbetResponse;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.dao.NnchNcsuDAO;

import java.util.List;

import org.hibernate.StaleObjectStateException;

/**
 * 年調情報取込のアプリケーションサービス実装クラスです。<br>
 * 画面で入力された修正後の年調明細（J_NMSAITBL）・年調（J_NCYOTBL）と年調結果（J_NECHOTBL）の摘要を保存します。
 * 明細調整の削除は修正後の年調と年調明細を、年調情報の削除は修正後の年調と年調結果を個人・処理年単位で削除します。
 */
public class NnchNcsuAppServiceImpl implements NnchNcsuAppService {

    /** 年調情報取込DAO */
    private NnchNcsuDAO nnchNcsuDAO;

    /** 教職員DAO */
    private JKyosyNativeSQLDAO jkyosyDAO;

    /** 年調明細DAO */
    private JNmsaiDAO jnmsaiDAO;

    /** 年調DAO */
    private JNcyosDAO jncyosDAO;

    /** 年調結果DAO */
    private JNechoDAO jnechoDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findNnchNcsuList(final NnchNcsuRequest request) throws IllegalArgumentException {
        // Delegates to the static onePerPerson of AbstractNnchFkopDAOImpl, passing this service's
        // staff DAO and the request unchanged.
        return AbstractNnchFkopDAOImpl.onePerPerson(getJKyosyDAO(), request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NnchNcsuZenbetResponse findJNmsaiList(final JNmsaiPK jnmsai) throws IllegalArgumentException {
        // The JNmsai key goes straight to the feature DAO, which builds the whole response.
        return getNnchNcsuDAO().findJNmsaiList(jnmsai);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateNnchNcsuTables(final NnchNcsuUpdateResponse response)
            throws IllegalArgumentException, StaleObjectStateException {
        // Only the response itself is checked; both JNmsai lists are iterated directly, so they
        // must be non-null, while empty lists simply do nothing.
        Assert.notNull(response, "responseにnullを指定することはできません");
        // Order of writes: JNmsai creates, JNmsai updates, then JNcyo create and update, then
        // JNecho update. StaleObjectStateException, Hibernate's optimistic-lock failure, is
        // declared for the update calls.
        for (JNmsai jnmsai : response.getJNmsaiCreateList()) {
            getJNmsaiDAO().create(jnmsai);
        }
        for (JNmsai jnmsai : response.getJNmsaiUpdateList()) {
            getJNmsaiDAO().update(jnmsai);
        }
        // Each single object is optional and is skipped when null, so a change set may touch only
        // the detail rows.
        if (response.getJNcyoCreate() != null) {
            getJNcyosDAO().create(response.getJNcyoCreate());
        }
        if (response.getJNcyoUpdate() != null) {
            getJNcyosDAO().update(response.getJNcyoUpdate());
        }
        // Within this method JNecho is only updated, never created.
        if (response.getJNechoUpdate() != null) {
            getJNechoDAO().update(response.getJNechoUpdate());
        }
    }

    /**
     * {@inheritDoc}<br>
     * 修正後の年調と年調明細を削除します。
     */
    @Override
    public void deleteNnchNcsuTables(final Integer kojinid, final String kysykNo) throws IllegalArgumentException {
        // JNcyo rows are deleted first, then JNmsai, both by the same kojinid and kysykNo pair.
        getNnchNcsuDAO().deleteJNcyos(kojinid, kysykNo);
        getNnchNcsuDAO().deleteJNmsai(kojinid, kysykNo);
    }

    /**
     * {@inheritDoc}<br>
     * 修正後の年調と年調結果を削除します。
     */
    @Override
    public void deleteNnchNcTables(final Integer kojinid, final String kysykNo) throws IllegalArgumentException {
        // Shares the JNcyo deletion with deleteNnchNcsuTables but removes JNecho rows instead of
        // JNmsai.
        getNnchNcsuDAO().deleteJNcyos(kojinid, kysykNo);
        getNnchNcsuDAO().deleteJNecho(kojinid, kysykNo);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countNnchNcTables(final Integer kojinid, final String kysykNo) throws IllegalArgumentException {
        // The number comes from countJnmsaiList for the same kojinid and kysykNo pair the delete
        // methods take.
        return getNnchNcsuDAO().countJnmsaiList(kojinid, kysykNo);
    }

    /**
     * @return 年調情報取込DAO
     */
    public NnchNcsuDAO getNnchNcsuDAO() {
        // Getters are how every service method reaches its DAO, so a subclass can override them to
        // supply different DAOs.
        return nnchNcsuDAO;
    }

    /**
     * @param nnchNcsuDAO 年調情報取込DAO
     */
    @DAO
    public void setNnchNcsuDAO(final NnchNcsuDAO nnchNcsuDAO) {
        this.nnchNcsuDAO = nnchNcsuDAO;
    }

    /**
     * @return 教職員DAO
     */
    public JKyosyNativeSQLDAO getJKyosyDAO() {
        return jkyosyDAO;
    }

    /**
     * @param jkyosyDAO 教職員DAO
     */
    @DAO
    public void setJKyosyDAO(final JKyosyNativeSQLDAO jkyosyDAO) {
        this.jkyosyDAO = jkyosyDAO;
    }

    /**
     * @return 年調明細DAO
     */
    public JNmsaiDAO getJNmsaiDAO() {
        return jnmsaiDAO;
    }

    /**
     * @param jnmsaiDAO 年調明細DAO
     */
    @DAO
    public void setJNmsaiDAO(final JNmsaiDAO jnmsaiDAO) {
        this.jnmsaiDAO = jnmsaiDAO;
    }

    /**
     * @return 年調DAO
     */
    public JNcyosDAO getJNcyosDAO() {
        return jncyosDAO;
    }

    /**
     * @param jncyosDAO 年調DAO
     */
    @DAO
    public void setJNcyosDAO(final JNcyosDAO jncyosDAO) {
        this.jncyosDAO = jncyosDAO;
    }

    /**
     * @return 年調結果DAO
     */
    public JNechoDAO getJNechoDAO() {
        return jnechoDAO;
    }

    /**
     * @param jnechoDAO 年調結果DAO
     */
    @DAO
    public void setJNechoDAO(final JNechoDAO jnechoDAO) {
        this.jnechoDAO = jnechoDAO;
    }
}
