/*
 * Reads JSkptn rows for one sikyuptn through an HQL string built step by step with HQLUtil,
 * optionally narrowed to rows whose period from teksttdy to tekenddy contains a given date, and
 * returns them in ascending teksttdy order.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSkptn;
import com.belnonex.campus.domain.JSkptnPK;
import com.belnonex.campus.domain.jkysy.dao.JSkptnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;

public class JSkptnDAOImpl extends GenericHibernateDAOImpl<JSkptn, JSkptnPK> implements JSkptnDAO
{

    public JSkptnDAOImpl()
    {
        super(JSkptn.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<JSkptn> findJSkptnList(final Date date, final JSkptnPK skptnPK) throws IllegalArgumentException
    {
        Assert.notNull(skptnPK, "skptnPKにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSkptn");

        HQLUtil.appendWhere(strQuery);
        // The sikyuptn clause is handed over together with a flag saying whether the key's
        // sikyuptn is non-empty, and its :sikyuptn parameter is filled later by setProperties.
        HQLUtil.andAppend(strQuery, "jskptn.id.sikyuptn = :sikyuptn", StringUtil.notEmpty(skptnPK.getSikyuptn()));
        // Both bounds are inclusive, so a row whose period starts or ends on the date itself still
        // matches.
        if (date != null)
        {
            HQLUtil.andAppend(strQuery, "jskptn.id.teksttdy <= :date");
            HQLUtil.andAppend(strQuery, "jskptn.tekenddy >= :date");
        }

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jskptn.id.teksttdy");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(skptnPK);
        // The :date parameter is present in the query only when date is non-null, so it must be
        // bound under the same check.
        if (date != null)
        {
            query.setDate("date", date);
        }
        return query.list();
    }

}
