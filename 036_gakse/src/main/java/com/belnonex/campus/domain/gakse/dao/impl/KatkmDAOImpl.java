/*
 * Removes every Katkm row whose key carries a given katdancd, using one bulk HQL delete on the
 * session from GenericExtendedHibernateDAOImpl; all other persistence operations come from that
 * base class.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Katkm;
import com.belnonex.campus.domain.gakse.dao.KatkmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * KatkmDAOインターフェース実装クラス
 * 
 * 
 */
public class KatkmDAOImpl extends
        GenericExtendedHibernateDAOImpl<Katkm, String> implements KatkmDAO {
    /** コンストラクタ */
    public KatkmDAOImpl() {
        super(Katkm.class);
    }

    /** {@inheritDoc} */
    @Override
    public void deleteByKatdancd(final String katdancd)
            throws IllegalArgumentException {
        // Null is refused first because an equality test against null matches nothing, so the
        // delete would quietly do no work.
        Assert.notNull(katdancd, "katdancdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // SQL準備
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Katkm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "katkm.id.katdancd = :katdancd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("katdancd", katdancd);

        // Bulk statement: Katkm objects already in the session are not refreshed by it.
        query.executeUpdate();

    }

}
