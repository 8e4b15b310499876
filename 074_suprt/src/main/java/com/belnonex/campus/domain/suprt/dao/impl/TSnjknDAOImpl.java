/*
 * Data access for TSnjkn rows keyed by the composite TSnjknPK, adding to the inherited generic
 * operations one bulk delete of all rows for a sinseCd.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TSnjkn;
import com.belnonex.campus.domain.TSnjknPK;
import com.belnonex.campus.domain.suprt.dao.TSnjknDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 申請受給権テーブルのデータアクセスに関する実装クラスです。
 */
public class TSnjknDAOImpl extends
        GenericExtendedHibernateDAOImpl<TSnjkn, TSnjknPK> implements
        TSnjknDAO {

    /**
     * コンストラクタ
     */
    public TSnjknDAOImpl() {
        // Passes the entity class to the base DAO that supplies the generic operations.
        super(TSnjkn.class);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws IllegalArgumentException
     *             sinseCdに<code>null</code>を指定した場合
     * @throws HibernateException
     *             DB上にエラーが発生した場合
     */
    @Override
    public void deleteBySinseCd(String sinseCd)
            throws IllegalArgumentException {

        // アサーション
        Assert.notNull(sinseCd, "sinseCdにnullを指定することはできません");

        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TSnjkn", "snjkn");
        HQLUtil.appendWhere(strQuery);
        // Matches the sinseCd part of the composite id, so every row under that code is removed
        // whatever its other key parts.
        HQLUtil.andAppend(strQuery, "snjkn.id.sinseCd = :sinseCd");

        // クエリの生成
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("sinseCd", sinseCd);
        // Runs as one HQL bulk delete without loading the entities first.
        query.executeUpdate();
    }

}
