/*
 * Reads and bulk-deletes S_ONDEM rows for one student ID and skbseqno through the Hibernate
 * session from the generic base class. Both methods reject null arguments, then build HQL that
 * filters on the composite-key parts gakseId and skbseqno and bind them as named integer
 * parameters. The list query orders its results, while the delete removes every matching row in a
 * single statement and reports the count.
 */
package com.belnonex.campus.domain.sinro.dao.impl;

import com.belnonex.campus.domain.SOndem;
import com.belnonex.campus.domain.SOndemPK;
import com.belnonex.campus.domain.sinro.dao.OndemDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * DAO for [S_ONDEM]
 */
public class OndemDAOImpl extends GenericExtendedHibernateDAOImpl<SOndem, SOndemPK> implements OndemDAO {

    public OndemDAOImpl() {
        // Tells the generic base which entity its inherited operations handle.
        super(SOndem.class);
    }

    @Override
    public List<SOndem> findOndemList(Integer gakse_id, Integer skbseqno) throws IllegalArgumentException {
        Assert.notNull(gakse_id, "gakseIdにnullを指定することはできません");
        Assert.notNull(skbseqno, "skbseqnoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SOndem", "ondem");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ondem.id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "ondem.id.skbseqno = :skbseqno");

        HQLUtil.appendOrderBy(strQuery);
        // Orders the matching rows by ondemacd so callers see them in a fixed sequence.
        HQLUtil.appendOrderByItems(strQuery, "ondem.id.ondemacd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakse_id);
        query.setInteger("skbseqno", skbseqno);

        return query.list();
    }

    @Override
    public int deleteOndemList(Integer gakse_id, Integer skbseqno) throws IllegalArgumentException {
        Assert.notNull(gakse_id, "gakseIdにnullを指定することはできません");
        Assert.notNull(skbseqno, "skbseqnoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // The bulk delete bypasses loaded entities, so SOndem objects already in the session stay
        // unchanged after it runs.
        strQuery.append("delete from SOndem ondem ");
        strQuery.append("where ondem.id.gakseId = :gakseId");
        strQuery.append(" and  ondem.id.skbseqno = :skbseqno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakse_id);
        query.setInteger("skbseqno", skbseqno);

        // The result is the number of deleted rows, 0 if nothing matched.
        return query.executeUpdate();
    }

}
