/*
 * Reads equipment master rows (CSUeqpmt) through the shared "hibernate-cskikan" Hibernate
 * configuration. It has a listing of all valid equipment, sorted by sisetucd, and a single lookup
 * by sisetucd that returns the first match or null.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.cs.CSUeqpmt;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUeqpmtDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;

import java.net.URL;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

public class CampusCSUeqpmtDAOImpl
    extends AbstractHibernateDAO
    implements CampusCSUeqpmtDAO, CustomHibernateSettingsDAO
{
    public URL getConfigURL() {
        return ResourceUtil.getURL("hibernate-cskikan", "cfg.xml");
    }

    public URL getPropertyURL() {
        return ResourceUtil.getURL("hibernate-cskikan", "properties");
    }

    /**
     * Keeps only rows whose yukreckn is YUKRECKN_YUKO. Duplicate entities are removed in memory.
     */
    public List<CSUeqpmt> findCSUeqpmtList() {
        Session session = getSession();
        Criteria criteria = session.createCriteria(CSUeqpmt.class, "ueqpmt");
        criteria.add(Expression.eq("ueqpmt.yukreckn", KubunCommon.YUKRECKN_YUKO.getValue()));
        criteria.addOrder(Order.asc("ueqpmt.sisetucd"));
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        List<CSUeqpmt> ueqpmts = criteria.list();
        return ueqpmts;
    }

    /**
     * An empty or null code is rejected by Assert.notEmpty. Unlike the listing, this query has no
     * yukreckn filter, so the row is returned whatever its validity.
     */
    public CSUeqpmt findCSUeqpmt(String sisetucd) {
        Assert.notEmpty(sisetucd);
        Session session = getSession();
        Criteria criteria = session.createCriteria(CSUeqpmt.class, "ueqpmt");
	// The unqualified path "sisetucd" resolves against the root entity, the same property as
	// ueqpmt.sisetucd.
	criteria.add(Expression.eq("sisetucd", sisetucd));
	criteria.addOrder(Order.asc("ueqpmt.sisetucd"));
	criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        List<CSUeqpmt> ueqpmts = criteria.list();
	CSUeqpmt ueqpmt = null;
	// An empty result leaves ueqpmt as null, and null is what the caller receives.
	if (!ueqpmts.isEmpty()) ueqpmt = ueqpmts.get(0);
        return ueqpmt;
    }

}
