/*
 * Looks up lecture rows (CSUkougi) belonging to a CSUrkamk in the same opening year, using the
 * shared "hibernate-cskikan" Hibernate configuration. It takes the year and the subject-code
 * prefix from the CSUrkamk composite key and runs them through a single HQL query.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.cs.CSUkougi;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamk;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUkougiDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;

import java.net.URL;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class CampusCSUkougiDAOImpl 
    extends AbstractHibernateDAO 
    implements CampusCSUkougiDAO, CustomHibernateSettingsDAO
{
    public URL getConfigURL() {
        return ResourceUtil.getURL("hibernate-cskikan", "cfg.xml");
    }

    public URL getPropertyURL() {
        return ResourceUtil.getURL("hibernate-cskikan", "properties");
    }

    /**
     * Returns the lectures of urkamk's kaikonen whose kougicd starts with its rkamokcd, sorted by
     * kougicd. A null urkamk is rejected before the query is built.
     */
    public List<CSUkougi> findUkougiList(CSUrkamk urkamk) {
        Assert.notNull(urkamk, "urkamkにnullを指定することはできません");
        
        StringBuilder hql = new StringBuilder();
        // DISTINCT stops the same CSUkougi entity from appearing twice in the list.
        hql.append("SELECT DISTINCT ukougi");
        hql.append(" FROM CSUkougi AS ukougi");
        hql.append(" where ukougi.id.kaikonen = :kaikonen ");
        hql.append(" and   ukougi.id.kougicd LIKE :kougicd ");
        hql.append(" ORDER BY ukougi.id.kougicd asc");

        Session session = getSession();
        Query query = session.createQuery(hql.toString());
        query.setInteger("kaikonen", urkamk.getComp_id().getKaikonen());
        // rkamokcd で始まる講義コードを前方一致で検索
        query.setString("kougicd", urkamk.getComp_id().getRkamokcd() + "%");

        List<CSUkougi> ukougiList = query.list();
        return ukougiList;
    }
}
