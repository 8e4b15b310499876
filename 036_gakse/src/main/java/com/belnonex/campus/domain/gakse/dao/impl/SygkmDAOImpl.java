/*
 * Removes every Sygkm row of one student id in a single bulk HQL delete. It runs on the session
 * from the generic base DAO and refuses a null id first.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Sygkm;
import com.belnonex.campus.domain.SygkmPK;
import com.belnonex.campus.domain.gakse.dao.SygkmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * Sygkm用DAOクラス
 * 
 */
public class SygkmDAOImpl extends GenericExtendedHibernateDAOImpl<Sygkm, SygkmPK> implements SygkmDAO {

    /**
     * コンストラクタ
     */
    public SygkmDAOImpl() {
        super(Sygkm.class);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteByGakseId(Integer gakseId)
            throws IllegalArgumentException {

        // 前提条件の確認
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        // クエリー作成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sygkm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sygkm.id.gakseId = :gakseId");

        // クエリー実行
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("gakseId", gakseId);
        // executeUpdate runs the delete directly in the database. Sygkm objects already loaded in
        // the current session are not evicted, and the number of deleted rows is discarded. An id
        // with no rows simply deletes nothing.
        query.executeUpdate();
    }
}
