/*
 * Reads V2Crclm rows through Hibernate Criteria queries that use the hibernate-v2kikan cfg.xml and
 * properties resources. findV2CrclmList returns rows ordered by sortNo and then crclumcd, with
 * duplicate root entities removed. findV2Crclm returns the first row by sortNo whose crclumcd
 * equals the bean's, or null when none matches.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Crclm;
import com.belnonex.campus.domain.syllabus.dao.CampusV2CrclmDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;

import java.net.URL;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

public class CampusV2CrclmDAOImpl extends AbstractHibernateDAO implements CampusV2CrclmDAO, CustomHibernateSettingsDAO{

    /**
     * V2Crclmのcfg規定値。
     *
     * @see CustomHibernateSettingsDAO
     */
    @Override
    public URL getConfigURL() {
        return ResourceUtil.getURL("hibernate-v2kikan", "cfg.xml");
    }

    /**
     * V2Crclmのproperties規定値。
     *
     * @see CustomHibernateSettingsDAO
     */
    @Override
    public URL getPropertyURL() {
        return ResourceUtil.getURL("hibernate-v2kikan", "properties");
    }

    /**
     * {@inheritDoc}
     *
     * @see CampusV2CrclmDAO
     */
    @Override
    public List<V2Crclm> findV2CrclmList(CrclmTargetRequest req) {

        Assert.notNull(req);

        // No restriction is added, so every V2Crclm row is returned; req only has to be non-null.
        Criteria criteria = getSession().createCriteria(V2Crclm.class, "crclm");

        criteria.addOrder(Order.asc("sortNo"));
        criteria.addOrder(Order.asc("crclumcd"));

        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<V2Crclm> list = criteria.list();

        return list;
    }

    /**
     * {@inheritDoc}
     *
     * @see CampusV2CrclmDAO
     */
    @Override
    public V2Crclm findV2Crclm(CrclmBean bean) {

        Assert.notNull(bean);
        Assert.notEmpty(bean.getCrclumcd());

        Criteria criteria = getSession().createCriteria(V2Crclm.class, "crclm");
        criteria.add(Expression.eq("crclumcd", bean.getCrclumcd()));

        criteria.addOrder(Order.asc("sortNo"));
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<V2Crclm> list = criteria.list();

        V2Crclm crclm = null;

        // An empty result yields null, so callers must handle a crclumcd with no matching row.
        if(!list.isEmpty()){
            crclm = list.get(0);
        }
        return crclm;

    }

}
