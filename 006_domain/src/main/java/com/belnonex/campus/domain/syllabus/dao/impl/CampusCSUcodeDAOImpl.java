/*
 * A data-access object that reads code master rows (CSUcode) through a Hibernate session
 * configured by the "hibernate-cskikan" resources. Every query keeps only rows whose yukreckn
 * equals KubunCommon.YUKRECKN_YUKO. findCSUcode relies on the key-based list query and its
 * ordering, so changing that sort changes which row the single lookup returns.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.cs.CSUcode;
import com.belnonex.campus.domain.syllabus.cs.CSUcodePK;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUcodeDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.ResourceUtil;

import java.net.URL;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

public class CampusCSUcodeDAOImpl
    extends AbstractHibernateDAO 
    implements CampusCSUcodeDAO, CustomHibernateSettingsDAO
{
    /**
     * The same "hibernate-cskikan" resource pair is returned by each DAO in this package, so they
     * all share one Hibernate configuration.
     */
    public URL getConfigURL() {
        return ResourceUtil.getURL("hibernate-cskikan", "cfg.xml");
    }

    public URL getPropertyURL() {
        return ResourceUtil.getURL("hibernate-cskikan", "properties");
    }

    /**
     * Returns the valid codes of one kind, sorted by code number; a null kind is rejected by the
     * assertion before any session is opened.
     */
    public List<CSUcode> findCSUcodeList(Kubun codeKubun)
            throws IllegalArgumentException {
        Assert.notNull(codeKubun, "codeKubunにnullを指定することはできません");

        Criteria criteria = getSession().createCriteria(CSUcode.class, "code");
        criteria.add(Expression.eq("code.id.codekn", codeKubun.getValue()));
        criteria.add(Expression.eq("code.yukreckn", KubunCommon.YUKRECKN_YUKO.getValue()));
        criteria.addOrder(Order.asc("code.id.codenum"));
        // DISTINCT_ROOT_ENTITY removes repeated CSUcode instances from the result in memory, so
        // each entity appears once.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        List<CSUcode> ucodes = criteria.list();
        return ucodes;
    }

    /**
     * A null key, or a null field in it, leaves that column unfiltered. A null key therefore
     * returns every valid code, sorted by kind and then by number.
     */
    public List<CSUcode> findCSUcodeList(CSUcodePK codePK)
            throws IllegalArgumentException {

        Criteria criteria = getSession().createCriteria(CSUcode.class, "code");
        if (codePK != null) {
            if (codePK.getCodekn() != null)
                criteria.add(Expression.eq("code.id.codekn", codePK.getCodekn()));
            if (codePK.getCodenum() != null)
                criteria.add(Expression.eq("code.id.codenum", codePK.getCodenum()));
        }
        criteria.add(Expression.eq("code.yukreckn", KubunCommon.YUKRECKN_YUKO.getValue()));
        criteria.addOrder(Order.asc("code.id.codekn"));
        criteria.addOrder(Order.asc("code.id.codenum"));
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        List<CSUcode> ucodes = criteria.list();
        return ucodes;
    }

    /**
     * Takes the first row of the sorted list, or returns null when it is empty. With only codekn
     * set, for example, the result is the valid code of that kind with the lowest codenum.
     */
    public CSUcode findCSUcode(CSUcodePK codePK)
            throws IllegalArgumentException {
        List<CSUcode> list = findCSUcodeList(codePK);
        CSUcode ucode = null;
        if (!list.isEmpty()) ucode = list.get(0);
        return ucode;
    }
}
