/*
 * Deletes every PKmjkn row for one message ID with a bulk HQL delete on the current Hibernate
 * session. The public method appends the delete prefix and then calls two protected builders, one
 * for the FROM entity with the alias pkmjkn and one for the messgId condition. It binds the ID and
 * executes.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.PKmjkn;
import com.belnonex.campus.domain.PKmjknPK;
import com.belnonex.campus.domain.prtal.dao.PKmjknDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * PKmjknDAOの実装クラスです。
 *
 */
public class PKmjknDAOImpl extends GenericExtendedHibernateDAOImpl<PKmjkn, PKmjknPK>
        implements PKmjknDAO {

    /**
     * PKmjknDAOを生成します。
     */
    public PKmjknDAOImpl() {
        super(PKmjkn.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deletePKmjknByMessgId(long messgId) throws IllegalArgumentException {
        Assert.notNull(messgId, "messgIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        deletePKmjknByMessgIdQueryFromBlock(strQuery);
        deletePKmjknByMessgIdQueryWhereBlock(strQuery);
        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds the value to the :messgId placeholder, which the WHERE builder must keep under
        // that name.
        query.setLong("messgId", messgId);
        // Removes the rows without loading them as entities; the count of affected rows is not
        // returned to the caller.
        query.executeUpdate();
    }

    /**
     * DELETE文のFROMクエリをappendします。
     *
     * @param strQuery HQL
     */
    protected void deletePKmjknByMessgIdQueryFromBlock(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "PKmjkn", "pkmjkn");
    }

    /**
     * DELETE文のWHEREクエリをappendします。
     *
     * @param strQuery HQL
     */
    protected void deletePKmjknByMessgIdQueryWhereBlock(StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // The condition goes through the alias pkmjkn set in the FROM builder, so the two builders
        // must agree on that alias.
        HQLUtil.andAppend(strQuery, "pkmjkn.id.messgId = :messgId");
    }
}
