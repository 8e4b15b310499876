/*
 * Reads one person's new-arrival log rows through a Hibernate HQL query, most recently updated
 * first, with an optional cap on the row count. The one-argument form delegates here with no cap.
 */
package com.belnonex.campus.system.common.dao.impl;

import com.belnonex.campus.domain.Knlog;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.dao.ExtendedMenuDAO;

import java.util.List;

import org.hibernate.Query;

public class ExtendedMenuDAOImpl extends AbstractHibernateDAO implements ExtendedMenuDAO {

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.dao.ExtendedMenuDAO#findKnlogList(java.lang.Integer)
     */
    @Override
    public List<Knlog> findKnlogList(final Integer kojinId) throws IllegalArgumentException {
        // Passing null for maxResults skips both the range check and setMaxResults, so every
        // matching row is returned.
        return this.findKnlogList(kojinId, null);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.dao.ExtendedMenuDAO#findKnlogList(java.lang.Integer, java.lang.Integer)
     */
    @Override
    public List<Knlog> findKnlogList(final Integer kojinId, final Integer maxResults) throws IllegalArgumentException {

        Assert.notNull(kojinId, "kojinIdにnullを設定することはできません。");
        if (maxResults != null) {
            // Zero passes this check; only negative values are rejected.
            Assert.isTrue(maxResults.intValue() >= 0, "maxResultsには0以上の値を指定する必要があります");
        }

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "knlog");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, Knlog.class.getSimpleName());
        // The outer join on the menu keeps log rows that have no linked menu.
        HQLUtil.appendFromItemOuterJoin(strQuery, "knlog.menu");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "knlog.id.kojinId = :kojinId");
        HQLUtil.appendOrderBy(strQuery);
        // Sorting descending on updatedy puts the most recently updated entries first, which makes
        // the row cap keep the newest ones.
        HQLUtil.appendOrderByItems(strQuery, "knlog.updatedy desc");

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setInteger("kojinId", kojinId.intValue());
        if (maxResults != null) {
            query.setMaxResults(maxResults.intValue());
        }
        return query.list();
    }

}
