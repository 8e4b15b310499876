/*
 * Finds the single JKyhkr row whose range from teksttdy to tekenddy contains a given date; the
 * entity's key type is a Timestamp.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKyhkr;
import com.belnonex.campus.domain.jkysy.dao.JKyhkrDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class JKyhkrDAOImpl extends GenericHibernateDAOImpl<JKyhkr, Timestamp> implements JKyhkrDAO {


    public JKyhkrDAOImpl() {
        super(JKyhkr.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public JKyhkr findUniqueJKyhkrByPrimaryKey(Date date) throws IllegalArgumentException {
        Assert.notNull(date, "date\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Criteria criteria = super.getSession().createCriteria(JKyhkr.class);
        if (date != null) {
            // Both bounds are inclusive, so the row is found on its first and on its last day.
            criteria.add(Restrictions.le("teksttdy", date));
            criteria.add(Restrictions.ge("tekenddy", date));
        }

        List list = criteria.list();
        // Overlapping ranges that both cover the date fail this assertion; when no row covers it,
        // null is returned below.
        Assert.isTrue(list.size() <= 1, "キー指定検索時に、２件以上のレコードが存在することはありえません");

        return list.size() == 0 ? null : (JKyhkr)list.get(0);
    }
}
