/*
 * Deletes or lists PKmkst rows by message ID, using HQL assembled in a StringBuilder and run on
 * the current Hibernate session. The delete path puts the delete prefix before two protected
 * builders, one for the FROM entity with the alias pkmkst and one for the messgId condition on the
 * composite key. It binds the ID with setLong and executes a bulk update. The list path writes the
 * same FROM and WHERE text directly, binds a Long and returns the entities.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.PKmkst;
import com.belnonex.campus.domain.PKmkstPK;
import com.belnonex.campus.domain.prtal.dao.PKmkstDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * PKmkstDAOの実装クラスです。
 *
 */
public class PKmkstDAOImpl extends GenericExtendedHibernateDAOImpl<PKmkst, PKmkstPK>
        implements PKmkstDAO {

    /**
     * PKmkstDAOを生成します。
     */
    public PKmkstDAOImpl() {
        super(PKmkst.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deletePKmkstByMessgId(long messgId) throws IllegalArgumentException {
        Assert.notNull(messgId, "messgIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        deletePKmkstByMessgIdQueryFromBlock(strQuery);
        deletePKmkstByMessgIdQueryWhereBlock(strQuery);
        Query query = super.getSession().createQuery(strQuery.toString());
        // Fills the :messgId placeholder that deletePKmkstByMessgIdQueryWhereBlock writes.
        query.setLong("messgId", messgId);
        // Bulk delete: every row whose key carries this message ID is removed without loading
        // entities, and the returned count is dropped.
        query.executeUpdate();
    }

    /**
     * DELETE文のFROMクエリをappendします。
     *
     * @param strQuery HQL
     */
    protected void deletePKmkstByMessgIdQueryFromBlock(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "PKmkst", "pkmkst");
    }

    /**
     * DELETE文のWHEREクエリをappendします。
     *
     * @param strQuery HQL
     */
    protected void deletePKmkstByMessgIdQueryWhereBlock(StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // The condition depends on the alias pkmkst chosen in the FROM builder.
        HQLUtil.andAppend(strQuery, "pkmkst.id.messgId = :messgId");
    }

    /**
     * メッセージIDに該当するPKmkstを取得します。<br>
     *
     * @param messgId メッセージID
     * @return メッセージIDに該当するPKmkstの全ての内容
     * @throws IllegalArgumentException 引数がnullの場合
     */
    @Override
    public List<PKmkst> findPKmkstList(Long messgId) throws IllegalArgumentException {
        Assert.notNull(messgId, "messgIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();

        // The same FROM and WHERE text as the delete builders is written out here rather than
        // reused, so any change to the alias or the key path must be made in both places.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "PKmkst", "pkmkst");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "pkmkst.id.messgId = :messgId");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("messgId", messgId);
        // Returns the matching PKmkst entities, or an empty list when the message ID has no rows.
        return query.list();
    }
}
