/*
 * Looks up a single JTsksr row by its zaisknen key, optionally limited to rows valid on a given
 * date, through a Hibernate Criteria query.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JTsksr;
import com.belnonex.campus.domain.JTsksrPK;
import com.belnonex.campus.domain.jkysy.dao.JTsksrDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * JTsksr DAO 実装.
 */
public class JTsksrDAOImpl extends GenericHibernateDAOImpl<JTsksr, JTsksrPK> implements JTsksrDAO {

	
    public JTsksrDAOImpl() {
		super(JTsksr.class);
	}

    @Override
    public JTsksr findUniqueJTsksrByPrimaryKey(Date date, JTsksrPK jtsksrPK)
            throws IllegalArgumentException {
        // Only zaisknen is read from the key; any other key fields take no part in the match.
        Assert.notNull(jtsksrPK, "jkyryhPKにnullを指定することはできません");
        Criteria criteria = super.getSession().createCriteria(JTsksr.class);
        // With a null date no period filter is applied, so every row for that zaisknen matches,
        // and the assertion below then requires there to be at most one such row.
        if (date != null) {
            criteria.add(Restrictions.le("comp_id.teksttdy", date));
            criteria.add(Restrictions.ge("tekenddy", date));
        }
        criteria.add(Restrictions.eq("comp_id.zaisknen", jtsksrPK.getZaisknen()));
        List list = criteria.list();
        Assert.isTrue(list.size() <= 1, "キー指定検索時に、２件以上のレコードが存在することはありえません");
        if (list.size() == 0) {
            return null;
        } else {
            return (JTsksr) list.get(0);
        }
    }
}
