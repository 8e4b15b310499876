/*
 * Reads and bulk-deletes JKyhkn rows keyed by kojinId. findJKyhkn picks a row whose validity range
 * covers a given day, and deleteByKojinId removes every row of that kojinId with one HQL delete.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKyhkn;
import com.belnonex.campus.domain.JKyhknPK;
import com.belnonex.campus.domain.jkysy.dao.JKyhknDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

public class JKyhknDAOImpl extends GenericHibernateDAOImpl<JKyhkn, JKyhknPK> implements JKyhknDAO {


    public JKyhknDAOImpl() {
        super(JKyhkn.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public JKyhkn findJKyhkn(Integer kojinId, Date tekiyody) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");

        Criteria criteria = super.getSession().createCriteria(JKyhkn.class);
        criteria.add(Restrictions.eq("comp_id.kojinId", kojinId));
        // The two bounds keep rows with teksttdy on or before tekiyody and tekenddy on or after
        // it, so a row valid from day 1 to day 10 is found for any tekiyody from day 1 through day
        // 10.
        criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
        criteria.add(Restrictions.ge("tekenddy", tekiyody));

        List<JKyhkn> jkyhknList = criteria.list();
        // No match yields null rather than an exception; with several matches the first one in the
        // returned list is taken.
        if(jkyhknList.size() > 0){
            return jkyhknList.get(0);
        }
        return null;
    }

    @Override
    public void deleteByKojinId(Integer kojinId) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKyhkn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "jkyhkn.comp_id.kojinId = :kojinId");
        Query query = super.getSession().createQuery(strQuery.toString());
        // setInteger binds kojinId as an integer parameter; the assertion at the top keeps it
        // non-null.
        query.setInteger("kojinId", kojinId);
        query.executeUpdate();
    }

}
