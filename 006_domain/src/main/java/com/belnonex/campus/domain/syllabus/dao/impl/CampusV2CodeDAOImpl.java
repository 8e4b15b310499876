/*
 * Reads V2Code rows, keyed by a codeKn and codeNo pair, through Hibernate Criteria queries that
 * use the hibernate-v2kikan settings. One list method selects a whole codeKn, optionally keeping
 * only rows whose hyoujikn equals KubunCommon.HYOUJI_YES. The other list method filters by
 * whichever key parts are set, and findV2Code reuses it to return the first match or null. Both
 * lists are ordered by sortNo and then codeNo, and duplicate root entities are removed.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.camjv2.V2Code;
import com.belnonex.campus.domain.syllabus.camjv2.V2CodePK;
import com.belnonex.campus.domain.syllabus.dao.CampusV2CodeDAO;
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

public class CampusV2CodeDAOImpl extends AbstractHibernateDAO implements CampusV2CodeDAO ,CustomHibernateSettingsDAO{

    /**
     * V2Codeのcfg規定値。
     *
     * @see CustomHibernateSettingsDAO
     */
    @Override
    public URL getConfigURL() {
        return ResourceUtil.getURL("hibernate-v2kikan", "cfg.xml");
    }

    /**
     * V2Codeのproperties規定値。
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
     * @see CampusV2CodeDAO
     */
    @Override
    public List<V2Code> findV2CodeList(Kubun codeKubun, boolean ignoreNonDisplay) throws IllegalArgumentException{

        Assert.notNull(codeKubun, "codeKubunにnullを指定することはできません");

        Criteria criteria = getSession().createCriteria(V2Code.class, "code");

        criteria.add(Expression.eq("code.id.codeKn",codeKubun.getValue()));

        // When ignoreNonDisplay is false, rows with any hyoujikn value are returned.
        if(ignoreNonDisplay){
            criteria.add(Expression.eq("hyoujikn",KubunCommon.HYOUJI_YES.getValue()));
        }

        criteria.addOrder(Order.asc("sortNo"));
        // codeNo orders rows that share the same sortNo.
        criteria.addOrder(Order.asc("code.id.codeNo"));

        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<V2Code> list = criteria.list();

        return list;
    }

    /**
     * {@inheritDoc}
     *
     * @see CampusV2CodeDAO
     */
    @Override
    public List<V2Code> findV2CodeList(V2CodePK codePK) throws IllegalArgumentException{

        Criteria criteria = getSession().createCriteria(V2Code.class, "code");

        // A null codePK, or a null part, leaves that part unrestricted, so findV2CodeList(null)
        // returns every V2Code row.
        if(codePK != null){
            if(codePK.getCodeKn() != null){
                criteria.add(Expression.eq("code.id.codeKn",codePK.getCodeKn()));
            }
            if(codePK.getCodeNo() != null){
                criteria.add(Expression.eq("code.id.codeNo",codePK.getCodeNo()));
            }
        }

        criteria.addOrder(Order.asc("sortNo"));
        criteria.addOrder(Order.asc("code.id.codeNo"));

        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<V2Code> list = criteria.list();

        return list;
    }

    /**
     * {@inheritDoc}
     *
     * @see CampusV2CodeDAO
     */
    @Override
    public V2Code findV2Code(V2CodePK codePK) throws IllegalArgumentException{

        // Because of the ordering in findV2CodeList, a key with only codeKn set yields the row
        // with the lowest sortNo, and then the lowest codeNo, of that codeKn. No match returns
        // null.
        List<V2Code> list = findV2CodeList(codePK);

        V2Code code = null;

        if(!list.isEmpty()){
            code = list.get(0);
        }
        return code;
    }
}
