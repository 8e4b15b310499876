/*
 * Reads and deletes SMndny rows for one gakseId, a field of the composite SMndnyPK. Both methods
 * build HQL, bind gakseId as a named integer parameter, and run the query on the inherited
 * session.
 */
package com.belnonex.campus.domain.ssprt.dao.impl;

import com.belnonex.campus.domain.SMndny;
import com.belnonex.campus.domain.SMndnyPK;
import com.belnonex.campus.domain.ssprt.dao.MndnyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 面談予定のDAO
 */
public class MndnyDAOImpl extends GenericExtendedHibernateDAOImpl<SMndny, SMndnyPK>
        implements MndnyDAO {

    /**
     * コンストラクタ
     */
    public MndnyDAOImpl() {
        super(SMndny.class);
    }

    @Override
    public List<SMndny> findMndnyList(Integer gakseId) throws IllegalArgumentException {
        // The assert is needed because setInteger takes a primitive int, so a null id could not be
        // bound.
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SMndny", "mndny");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "mndny.id.gakseId = :gakseId");

        HQLUtil.appendOrderBy(strQuery);
        // Rows come back in descending mendandy order, and a student with no rows yields an empty
        // list.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "mndny.mendandy DESC" });

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);

        return query.list();
    }

    @Override
    public void deleteMndnyList(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // Bulk HQL delete of every row for the student in one statement; the entities are not
        // loaded, and the count of deleted rows is ignored.
        strQuery.append("delete from SMndny where id.gakseId = :gakseId");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        query.executeUpdate();

    }

}
