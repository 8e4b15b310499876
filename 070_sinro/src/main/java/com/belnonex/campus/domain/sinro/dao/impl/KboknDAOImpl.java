/*
 * Reads and bulk-deletes S_KBOKN rows for one student ID and skbseqno, using the Hibernate session
 * supplied by the generic base class. Each method first rejects null arguments, then builds an HQL
 * string that filters on the composite-key parts gakseId and skbseqno. It binds both as named
 * integer parameters before running the query, so the two parameter names in the string and in the
 * setInteger calls must stay in step.
 */
package com.belnonex.campus.domain.sinro.dao.impl;

import com.belnonex.campus.domain.SKbokn;
import com.belnonex.campus.domain.SKboknPK;
import com.belnonex.campus.domain.sinro.dao.KboknDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * DAO for [S_KBOKN]
 */
public class KboknDAOImpl extends GenericExtendedHibernateDAOImpl<SKbokn, SKboknPK> implements KboknDAO {

    public KboknDAOImpl() {
        // Passes the entity class to the generic base so its inherited operations work on SKbokn.
        super(SKbokn.class);
    }

    @Override
    public List<SKbokn> findKboknList(Integer gakse_id, Integer skbseqno) throws IllegalArgumentException {
        Assert.notNull(gakse_id, "gakseIdにnullを指定することはできません");
        Assert.notNull(skbseqno, "skbseqnoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKbokn", "kbokn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kbokn.id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "kbokn.id.skbseqno = :skbseqno");

        HQLUtil.appendOrderBy(strQuery);
        // Sorting by syozaicd gives callers a predictable order among the rows that share the
        // student and skbseqno.
        HQLUtil.appendOrderByItems(strQuery, "kbokn.id.syozaicd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakse_id);
        query.setInteger("skbseqno", skbseqno);

        return query.list();
    }

    @Override
    public int deleteKboknList(Integer gakse_id, Integer skbseqno) throws IllegalArgumentException {
        Assert.notNull(gakse_id, "gakseIdにnullを指定することはできません");
        Assert.notNull(skbseqno, "skbseqnoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // A bulk HQL delete runs directly in the database without loading rows, so SKbokn objects
        // already held in the session are not removed or refreshed by it.
        strQuery.append("delete from SKbokn kbokn ");
        strQuery.append("where kbokn.id.gakseId = :gakseId");
        strQuery.append(" and  kbokn.id.skbseqno = :skbseqno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakse_id);
        query.setInteger("skbseqno", skbseqno);

        // Returns how many rows were deleted, 0 when none matched.
        return query.executeUpdate();
    }

}
