/*
 * Reads JSykct rows through Hibernate Criteria in two ways: from a JSykctRequest, where each field
 * that is set adds a condition, or from a date and a partly filled JSykctPK. findAllJSykctList
 * only checks the request and lists what createJSykctCriteria builds. Both paths treat a row as
 * valid on a day when teksttdy is on or before that day and tekenddy is on or after it.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.JSykctPK;
import com.belnonex.campus.domain.jkysy.bean.JSykctRequest;
import com.belnonex.campus.domain.jkysy.dao.JSykctDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class JSykctDAOImpl extends GenericHibernateDAOImpl<JSykct, JSykctPK> implements JSykctDAO
{

    public JSykctDAOImpl()
    {
        super(JSykct.class);
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.jkysy.dao.JSykctDAO#findAllJSykctList(com.belnonex.campus.domain.jkysy.bean
     * .JSykctRequest)
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JSykct> findAllJSykctList(final JSykctRequest request) throws IllegalArgumentException
    {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Criteria jkeyakCriteria = createJSykctCriteria(request);
        List<JSykct> result = jkeyakCriteria.list();

        return result;
    }

    protected Criteria createJSykctCriteria(final JSykctRequest request) throws IllegalArgumentException
    {
        // The check is repeated here because this protected method can be called without going
        // through findAllJSykctList.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Criteria jsykctCriteria = super.getSession().createCriteria(JSykct.class);
        if (request.getDate() != null)
        {
            jsykctCriteria.add(Restrictions.le("comp_id.teksttdy", request.getDate()));
            jsykctCriteria.add(Restrictions.ge("tekenddy", request.getDate()));
        }
        // The period filter applies only when both ends are set, and it keeps rows whose validity
        // covers the whole range: a row valid from day 1 to day 10 matches From day 3 and To day
        // 8, but not To day 12. When a date is also given, both sets of bounds must hold.
        if (request.getSetteikikanFrom() != null && request.getSetteikikanTo() != null)
        {
            jsykctCriteria.add(Restrictions.le("comp_id.teksttdy", request.getSetteikikanFrom()));
            jsykctCriteria.add(Restrictions.ge("tekenddy", request.getSetteikikanTo()));
        }
        if (StringUtil.notEmpty(request.getTnkrnkcd()))
        {
            jsykctCriteria.add(Restrictions.eq("comp_id.tnkrnkcd", request.getTnkrnkcd()));
        }
        if (StringUtil.notEmpty(request.getShikyukn()))
        {
            jsykctCriteria.add(Restrictions.eq("comp_id.shikyukn", request.getShikyukn()));
        }
        // getKeisancds must not return null, since its length is read directly; an empty array
        // adds no condition, and otherwise a row matches if its keisancd equals any listed code,
        // for example code A or code B.
        if (request.getKeisancds().length > 0)
        {
            Disjunction keisancdDisjunction = Restrictions.disjunction();
            for (String keisancd : request.getKeisancds())
            {
                keisancdDisjunction.add(Restrictions.eq("comp_id.keisancd", keisancd));
            }
            jsykctCriteria.add(keisancdDisjunction);
        }
        if (StringUtil.notEmpty(request.getKskmsycd()))
        {
            jsykctCriteria.add(Restrictions.eq("comp_id.kskmsycd", request.getKskmsycd()));
        }

        // オーダー
        jsykctCriteria.addOrder(Order.asc("comp_id.keisancd"));
        // kskmsycd only breaks ties between rows that share the same keisancd.
        jsykctCriteria.addOrder(Order.asc("comp_id.kskmsycd"));

        return jsykctCriteria;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.jkysy.dao.JSykctDAO#findJSykctList(java.util.Date,
     * com.belnonex.campus.domain.JSykctPK)
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JSykct> findJSykctList(final Date date, final JSykctPK jsykctPK) throws IllegalArgumentException
    {

        Assert.notNull(jsykctPK, "jsykctPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JSykct.class);
        // A null date or a null key part adds no condition, so a key with every part null and no
        // date lists all rows.
        if (date != null)
        {
            criteria.add(Restrictions.le("id.teksttdy", date));
            criteria.add(Restrictions.ge("tekenddy", date));
        }
        if (jsykctPK.getTnkrnkcd() != null)
        {
            criteria.add(Restrictions.eq("id.tnkrnkcd", jsykctPK.getTnkrnkcd()));
        }
        if (jsykctPK.getShikyukn() != null)
        {
            criteria.add(Restrictions.eq("id.shikyukn", jsykctPK.getShikyukn()));
        }
        if (jsykctPK.getKeisancd() != null)
        {
            criteria.add(Restrictions.eq("id.keisancd", jsykctPK.getKeisancd()));
        }
        if (jsykctPK.getKskmsycd() != null)
        {
            criteria.add(Restrictions.eq("id.kskmsycd", jsykctPK.getKskmsycd()));
        }

        // オーダー
        criteria.addOrder(Order.asc("id.teksttdy"));
        // After the start date, the sort follows the key parts in the same order as the filters
        // above, so rows sharing a start date are ordered by tnkrnkcd, then shikyukn, keisancd and
        // kskmsycd.
        criteria.addOrder(Order.asc("id.tnkrnkcd"));
        criteria.addOrder(Order.asc("id.shikyukn"));
        criteria.addOrder(Order.asc("id.keisancd"));
        criteria.addOrder(Order.asc("id.kskmsycd"));

        return criteria.list();
    }

}
