/*
 * Queries JSkset rows with HQL built through HQLUtil: one lookup returns the single row whose
 * gaitoflg equals the on-flag value, and a list lookup returns rows sorted only when the request
 * carries a sort. createJSksetQuery assembles the list query from a from section and an order-by
 * section, each in its own protected method, and then binds the request's bean properties as named
 * parameters.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSkset;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.bean.JSksetRequest;
import com.belnonex.campus.domain.jkysy.dao.JSksetDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class JSksetDAOImpl extends GenericHibernateDAOImpl<JSkset, Integer> implements JSksetDAO
{

    public JSksetDAOImpl()
    {
        super(JSkset.class);
    }

    @Override
    public JSkset findJSksetByGaitoflgOn() throws IllegalArgumentException
    {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSkset");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gaitoflg = :gaitoflg");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("gaitoflg", KubunCommon.FLAG_ON.getValue());

        // Zero matches and two or more matches both yield null, so a caller cannot tell which case
        // happened; only exactly one match returns a row.
        if (query.list().size() != 1)
        {
            // 存在しないか、複数件存在する場合
            return null;
        }
        return (JSkset) query.list().get(0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<JSkset> findJSksetList(final JSksetRequest request) throws IllegalArgumentException
    {
        Assert.notNull(request, "requestが設定されていません");

        Query query = createJSksetQuery(request);

        return query.list();
    }

    protected Query createJSksetQuery(final JSksetRequest request)
    {
        StringBuilder strQuery = new StringBuilder();
        createFromSectionQuery(strQuery);

        // No where section is added, so every JSkset row is returned.
        createOrderBySectionQuery(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return query;
    }

    protected void createFromSectionQuery(final StringBuilder strQuery)
    {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSkset");
    }

    protected void createOrderBySectionQuery(final StringBuilder strQuery, final JSksetRequest request)
    {
        // ソート指定
        if (request.getSort() != null)
        {
            // Without a sort the order-by section is left out entirely, and rows come back in
            // whatever order the database returns them.
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
    }

}
