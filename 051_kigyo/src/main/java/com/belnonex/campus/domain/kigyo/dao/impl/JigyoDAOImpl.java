/*
 * Implements JigyoDAO on Hibernate for SJigyo rows, building HQL either as a literal string or
 * with HQLUtil and running it on the inherited session. Reads return entities or an existence
 * flag. Both deletes are bulk HQL deletes that act directly in the database and do not update
 * SJigyo objects already loaded in the session.
 */
package com.belnonex.campus.domain.kigyo.dao.impl;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.kigyo.dao.JigyoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 
 * SJigyoにアクセスするDAOを実装します。
 * 
 * 
 */
public class JigyoDAOImpl extends GenericExtendedHibernateDAOImpl<SJigyo, SJigyoPK>
        implements JigyoDAO {

    /**
     * Binds the inherited generic operations to the SJigyo entity.
     */
    public JigyoDAOImpl() {
        super(SJigyo.class);
    }

    @Override
    public List<SJigyo> findJigyoList(String kigyoucd) throws IllegalArgumentException{
        Assert.notNull(kigyoucd, "kigyoucdにnullを指定することはできない");

        // Yields an empty list when the kigyoucd has no SJigyo rows.
        Query query = createFindJigyoListQuery(kigyoucd);

        return query.list();
    }

    /**
     * kigyoucd is checked again because this protected method can be called without going through
     * findJigyoList; results come back ordered by jigyonum.
     */
    protected Query createFindJigyoListQuery(String kigyoucd) throws IllegalArgumentException{
        Assert.notNull(kigyoucd, "kigyoucdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SJigyo", "sjigyo");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kigyoucd = :kigyoucd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jigyonum");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kigyoucd", kigyoucd);

        return query;
    }

    public boolean isJigyoExist(SJigyoPK pk) throws IllegalArgumentException{
        // Reports existence by loading the entity through the inherited findByPrimaryKey and
        // testing the result for null.
        return findByPrimaryKey(pk) != null;
    }

    @Override
    public void deleteAllJigyoByKigyoucd(String kigyoucd)
            throws IllegalArgumentException {
        Assert.notNull(kigyoucd, "kigyoucdにnullを指定することはできません");
        
        // Removes every SJigyo under this kigyoucd, whatever its jigyonum; the count of deleted
        // rows is discarded.
        final String queryStr = "delete from SJigyo jigyo where jigyo.id.kigyoucd = :kigyoucd";
        
        Query query = getSession().createQuery(queryStr);
        query.setString("kigyoucd", kigyoucd);
        
        query.executeUpdate();
    }

    @Override
    public void deleteAllJigyoByKigyoucdAndJigyonums(String kigyoucd,
            String... jigyonums) throws IllegalArgumentException {
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        // An empty jigyonums array is rejected so the in clause always holds a value; with (01,
        // 03) only those two jigyonum rows of the kigyoucd are deleted.
        Assert.isTrue(jigyonums.length > 0, "jigyonumsを一つ以上指定する必要があります");

        Query query = createDeleteAllJigyoByKigyoucdAndJigyonumsQuery(kigyoucd,
                jigyonums);
        query.executeUpdate();
    }

    protected Query createDeleteAllJigyoByKigyoucdAndJigyonumsQuery(
            String kigyoucd, String... jigyonums) {
        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SJigyo");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.kigyoucd = :kigyoucd");
        HQLUtil.andAppend(strQuery, "id.jigyonum in (:jigyonums)");

        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds the kigyoucd, then expands jigyonums into one in-clause value per array entry.
        query.setParameter("kigyoucd", kigyoucd);
        query.setParameterList("jigyonums", jigyonums);

        return query;
    }
}
