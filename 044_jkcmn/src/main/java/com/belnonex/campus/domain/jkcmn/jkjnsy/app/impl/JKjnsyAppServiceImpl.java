/*
 * Passes each history-record operation straight to a JKjnsyDAO held in one field, which is filled
 * only through the @DAO-marked setter at the end. Only the two finders check their input,
 * rejecting a null key before the query runs; update, create and delete hand the entity over
 * unchecked. The field starts null, so calling any operation before the setter has run ends in a
 * NullPointerException.
 */
package com.belnonex.campus.domain.jkcmn.jkjnsy.app.impl;

import com.belnonex.campus.domain.JKjnsy;
import com.belnonex.campus.domain.JKjnsyPK;
import com.belnonex.campus.domain.jkcmn.jkjnsy.app.JKjnsyAppService;
import com.belnonex.campus.domain.jkcmn.jkjnsy.dao.JKjnsyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;

/**
 * jkjnsyApplicationService実装用クラス。<br/>
 * jkjnsyに対する変更履歴の永続化操作を担う。<br/>
 */
public class JKjnsyAppServiceImpl implements JKjnsyAppService {

    /******************************** フィールド ********************************/

    private static final long serialVersionUID = -1864015721081508487L;
    /**
     * jkjnsy変更履歴用DAO
     */
    private JKjnsyDAO jkjnsyDAO;


    /******************************** メソッド ********************************/

    /**
     * {@inheritDoc}
     */
    public JKjnsy findUniqueJKjnsyByPrimaryKey(Date date, JKjnsyPK JKjnsyPK) throws IllegalArgumentException {
        // The null date is passed through on purpose: the DAO treats it as "no validity-date
        // filter", not as an error.
        Assert.notNull(JKjnsyPK, "jkjnsyPKにnullを指定することはできません");

        return this.jkjnsyDAO.findUniqueJKjnsyByPrimaryKey(date, JKjnsyPK);
    }

    /**
     * {@inheritDoc}
     */
    public JKjnsy findJKjnsyKeyakNoMinJKjnsy(Date date, JKjnsyPK JKjnsyPK) throws IllegalArgumentException {
    	// Only the key object is checked; its keyakNo is never used by the DAO query, which picks
    	// the smallest one itself.
    	Assert.notNull(JKjnsyPK, "jkjnsyPKにnullを指定することはできません");

        return this.jkjnsyDAO.findJKjnsyKeyakNoMinJKjnsy(date, JKjnsyPK);
    }

    /**
     * {@inheritDoc}
     */
    public void updateJKjnsy(JKjnsy JKjnsy) throws IllegalArgumentException {

        // Unlike the finders there is no null check here, so a null entity reaches the inherited
        // update as is.
        this.jkjnsyDAO.update(JKjnsy);
    }

    /**
     * {@inheritDoc}
     */
    public void createJKjnsy(JKjnsy JKjnsy) throws IllegalArgumentException {

        this.jkjnsyDAO.create(JKjnsy);

    }

    /**
     * {@inheritDoc}
     */
    public void deleteJKjnsy(JKjnsy JKjnsy) throws IllegalArgumentException {

        this.jkjnsyDAO.delete(JKjnsy);
    }


    /******************************** プロパティ・アクセッサ ********************************/

    /**
     * jkjnsy変更履歴用DAOをプロパティとして取得する。<br/>
     *
     * @return JKjnsyDAO jkjnsy変更履歴用DAO
     */
    public JKjnsyDAO getJKjnsyDAO() {

        return jkjnsyDAO;
    }

    /**
     * jkjnsy変更履歴用DAOをプロパティとして設定する。<br/>
     *
     * @param jkjnsyDAO jkjnsy履歴用DAO
     */
    @DAO
    public void setJKjnsyDAO(JKjnsyDAO jkjnsyDAO) {

        // This is the only place the DAO is assigned, so this setter must run before any of the
        // service methods above.
        this.jkjnsyDAO = jkjnsyDAO;
    }
}
