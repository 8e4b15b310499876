/*
 * Serializable application service that delegates classification-master lookups to an injected
 * JBunsyDAO. The DAO must be set through setJBunsyDAO, which is marked @DAO, before any finder
 * runs. The list and count calls go to the DAO's own finders. The single-record lookup uses
 * findByPrimaryKey from GenericDAO.
 */
package com.belnonex.campus.domain.jkcmn.jbunsy.app.impl;

import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JBunsyPK;
import com.belnonex.campus.domain.jkcmn.jbunsy.app.JBunsyAppService;
import com.belnonex.campus.domain.jkcmn.jbunsy.dao.JBunsyDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 分類マスタアプリケーションサービス実装クラス
 *
 */
public class JBunsyAppServiceImpl implements JBunsyAppService {
    /**
     * Required because the service interface extends Serializable.
     */
    private static final long serialVersionUID = -6412667533717810582L;

    /** 分類マスタデータアクセスオブジェクト. */
    private JBunsyDAO jbunsyDAO;

    /** 分類マスタデータアクセスオブジェクトを返します。 */
    public JBunsyDAO getJBunsyDAO() {
        return jbunsyDAO;
    }

    /** 分類マスタデータアクセスオブジェクトを設定します。 */
    @DAO
    public void setJBunsyDAO(JBunsyDAO value) {
        this.jbunsyDAO = value;
    }

    @Override
    public List<JBunsy> findJBunsyList(JBunsyPK jbunsyPK, String hyoujikn)
            throws IllegalArgumentException {

        // hyoujikn is passed on unchanged; the DAO decides whether it narrows the result.
        return (jbunsyDAO.findJBunsyList(jbunsyPK, hyoujikn));
    }

    @Override
    public int findJBunsyCount(JBunsyPK jbunsyPK)
            throws IllegalArgumentException {

        return (jbunsyDAO.findJBunsyCount(jbunsyPK));
    }

    @Override
    public JBunsy findUniqueJBunsyByPrimaryKey(JBunsyPK jbunsyPK)
            throws IllegalArgumentException {

        // Relies on the generic primary-key lookup from GenericDAO rather than a custom query.
        return (jbunsyDAO.findByPrimaryKey(jbunsyPK));
    }
}
