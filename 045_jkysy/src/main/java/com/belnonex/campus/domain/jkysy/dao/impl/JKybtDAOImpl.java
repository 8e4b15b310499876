/*
 * Bulk-deletes JKybt rows with an HQL delete built through HQLUtil, matching the given key's
 * kyosyoid, keyakNo and ttgsttdy.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKybt;
import com.belnonex.campus.domain.JKybtPK;
import com.belnonex.campus.domain.jkysy.dao.JKybtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

public class JKybtDAOImpl extends GenericHibernateDAOImpl<JKybt, JKybtPK> implements JKybtDAO {

    public JKybtDAOImpl() {
        super(JKybt.class);
    }

    @Override
    public void deleteByJKybtPK(JKybtPK request) throws IllegalArgumentException {
        Assert.notNull(request, "requestに nullを指定することはできません。");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKybt", "jkybt");
        HQLUtil.appendWhere(strQuery);
        // All three conditions are unconditional, so setProperties must find kyosyoid, keyakNo and
        // ttgsttdy on the key, and only rows equal on all three fields are removed.
        HQLUtil.andAppend(strQuery, "jkybt.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jkybt.id.keyakNo = :keyakNo");
        HQLUtil.andAppend(strQuery, "jkybt.id.ttgsttdy = :ttgsttdy");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // The delete runs in the database directly, bypassing objects already loaded in the
        // session.
        query.executeUpdate();
    }

}
