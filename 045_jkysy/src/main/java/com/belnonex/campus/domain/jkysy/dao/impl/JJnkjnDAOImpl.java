/*
 * Looks up the JJnkjn row for a given kojinId with a Hibernate Criteria query; the generic base is
 * keyed by Integer.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.jkysy.dao.JJnkjnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * JJnkjnDAO(インタフェース)の実装クラス。<br>
 * 
 */
public class JJnkjnDAOImpl extends GenericHibernateDAOImpl<JJnkjn, Integer> implements JJnkjnDAO {

    public JJnkjnDAOImpl() {
        super(JJnkjn.class);
    }

    @Override
    public JJnkjn findJJnkjnByKojinId(Integer kojinId)
    throws IllegalArgumentException{
    	Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
    	
    	Criteria criteria = super.getSession().createCriteria(JJnkjn.class);
    	criteria.add(Restrictions.eq("kojinId", kojinId));
    	List list = criteria.list();
    	// No rows gives null rather than an exception. With several matches, the first row the
    	// database returns is used, because no order is set.
    	if(list.size() == 0){
    		//該当データなし
    		return null;
    	}
    	else{
    		return (JJnkjn)list.get(0);
    	}
    }
	
}
