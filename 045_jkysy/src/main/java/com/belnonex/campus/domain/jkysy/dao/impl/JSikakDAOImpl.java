/*
 * Reads and deletes JSikak rows, keyed by JSikakPK (kojinId and sikakCd), through Hibernate.
 * findJSikakListByPrimaryKey filters on the key parts that are set and sorts by caller-named
 * properties. deleteByKojinId bulk-deletes all of one person's rows with HQL built by HQLUtil.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSikak;
import com.belnonex.campus.domain.JSikakPK;
import com.belnonex.campus.domain.jkysy.dao.JSikakDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JSikakDAOの具体的な実装クラスです。
 */
public class JSikakDAOImpl extends GenericHibernateDAOImpl<JSikak, JSikakPK> implements JSikakDAO {
	
	public JSikakDAOImpl() {
		super(JSikak.class);
	}

	@Override
	public List<JSikak> findJSikakListByPrimaryKey(JSikakPK pk, String... sortItems) {
		Assert.notNull(pk, "PKにnullを指定することはできません");
		
		Criteria criteria = super.getSession().createCriteria(JSikak.class);
		// Each key part that is set adds an equality filter, so a key with no parts set matches
		// every row.
		if (pk.getKojinId() != null) {
			criteria.add(Restrictions.eq("comp_id.kojinId", pk.getKojinId()));
		}
		if (pk.getSikakCd() != null) {
			criteria.add(Restrictions.eq("comp_id.sikakCd", pk.getSikakCd()));
		}
		// Each name becomes an ascending order in the sequence given. Passing no names leaves the
		// order unspecified.
		for (String sortItem : sortItems) {
			criteria.addOrder(Order.asc(sortItem));
		}
		return criteria.list();
	}

	@Override
	public void deleteByKojinId(Integer kojinId)
			throws IllegalArgumentException {
		// A null kojinId is rejected because it is bound as an int below.
		Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSikak", "jsikak");
        HQLUtil.appendWhere(strQuery);
        // This condition is the only one, so it removes every JSikak row for the person whatever
        // its sikakCd.
        HQLUtil.append(strQuery, "jsikak.id.kojinId = :kojinId");
        
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kojinId", kojinId);
        // This is a bulk delete that bypasses the session, so entities already loaded there are
        // not updated.
        query.executeUpdate();
	}

}
