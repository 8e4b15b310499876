/*
 * Deletes all Knmsg rows linked to one menu ID with a single HQL bulk delete built by HQLUtil.
 */
package com.belnonex.campus.domain.menus.dao.impl;

import com.belnonex.campus.domain.Knmsg;
import com.belnonex.campus.domain.menus.dao.KnmsgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * KnmsgDAOImpl
 *
 */
public class KnmsgDAOImpl extends GenericExtendedHibernateDAOImpl<Knmsg, Integer>
        implements
            KnmsgDAO {

    public KnmsgDAOImpl() {
        super(Knmsg.class);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.menus.dao.KnmsgDAO#deleteByMenuId(java.lang.Integer)
     */
    @Override
    public void deleteByMenuId(Integer menuId) throws IllegalArgumentException {
        // A null menuId is rejected before the query is built, matching the
        // IllegalArgumentException in the interface contract.
        Assert.notNull(menuId, "menuId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);

        // from句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Knmsg");

        // where句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "knmsg.menuId = :menuId");

        Query query = super.getSession().createQuery(strQuery.toString());

        // HQLにbind
        query.setInteger("menuId", menuId);

        // executeUpdate runs the delete in the database without loading entities, so Knmsg objects
        // already held in the session are not removed from it; the returned row count is ignored.
        query.executeUpdate();
    }
}
