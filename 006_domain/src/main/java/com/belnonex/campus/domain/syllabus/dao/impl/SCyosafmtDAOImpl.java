/*
 * Reads SCyosafmt records: either all of them ordered by cyofmnum, or the one whose cyofmnum
 * equals a given value. Both use Criteria with DISTINCT_ROOT_ENTITY, so repeated joined rows
 * collapse to one entity each.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SCyosafmt;
import com.belnonex.campus.domain.syllabus.dao.SCyosafmtDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

/**
 * SCyosafmtのDAO実装クラス
 */
public class SCyosafmtDAOImpl extends AbstractHibernateDAO implements SCyosafmtDAO {

    /**
     * SCyosafmtをすべて取得する
     *
     * {@inheritDoc}
     */
    public List<SCyosafmt> findSCyosafmtListAll() {

        Session session = this.getSession();
        Criteria c = session.createCriteria(SCyosafmt.class, "cyosafmt");

        c.addOrder(Order.asc("cyofmnum"));
        c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SCyosafmt> list = c.list();
        // Substitutes an empty list for null, so callers always receive a list.
        if ( list == null ) {
            list = new ArrayList<SCyosafmt>();
        }
        return list;
    }

    /**
     * cyofmnumに合致するSCyosafmtを取得する
     *
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public SCyosafmt findSCyosafmt(String cyofmnum) {

        // A null key is rejected before any query runs.
        Assert.notNull(cyofmnum, "cyofmnumにnullを指定することはできません");

        Session session = this.getSession();
        Criteria c = session.createCriteria(SCyosafmt.class, "cyosafmt");
        c.add(Expression.eq("cyofmnum", cyofmnum));
        c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SCyosafmt> cyosafmts = c.list();
        SCyosafmt cyosafmt = null;

        // Returns the first match, or null when no row has the given cyofmnum.
        if(cyosafmts.size() > 0){
            cyosafmt = cyosafmts.get(0);
        }

        return cyosafmt;
    }

}
