/*
 * Reads evaluation formats (SHyokafmt) through Hibernate criteria. One method lists every format
 * ordered by hyofmnum. The other fetches a single format by hyofmnum and loads its SHyokakmks and
 * SHyokrslts collections before returning it.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SHyokafmt;
import com.belnonex.campus.domain.syllabus.dao.SHyokafmtDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

public class SHyokafmtDAOImpl extends AbstractHibernateDAO implements SHyokafmtDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SHyokafmt> findSHyokafmtListAll() {
        Session session = getSession();
        Criteria criteria = session.createCriteria(SHyokafmt.class, "hyokafmt");
        criteria.addOrder(Order.asc("hyofmnum"));
        // DISTINCT_ROOT_ENTITY removes repeated root rows from the ordered list.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SHyokafmt> list = criteria.list();
        // Falls back to an empty list so callers can iterate without a null check.
        if (list == null) {
            list = new ArrayList<SHyokafmt>();
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SHyokafmt findSHyokafmt(String hyofmnum) {
        Assert.notNull(hyofmnum, "hyofmnumにnullを指定することはできません");

        Session session = getSession();
        Criteria criteria = session.createCriteria(SHyokafmt.class, "hyokafmt");
        criteria.add(Expression.eq("hyofmnum", hyofmnum));
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SHyokafmt> hyokafmts = criteria.list();

        SHyokafmt hyokafmt = null;
        // Null when no format has this number. Only the first match is used, and only a found
        // format has its collections initialized.
        if (hyokafmts.size() > 0) {
            hyokafmt = hyokafmts.get(0);
            //遅延ロード解除
            HibernateUtil.initialize(hyokafmt, new String[] {"SHyokakmks", "SHyokrslts"});
        }
        return hyokafmt;
    }

}
