/*
 * Deletes every Sdjkn row whose composite key carries a given calndCd, in one bulk HQL delete.
 */
package com.belnonex.campus.domain.sched.dao.impl;

import com.belnonex.campus.domain.Sdjkn;
import com.belnonex.campus.domain.SdjknPK;
import com.belnonex.campus.domain.sched.dao.SdjknDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * {@link SdjknDAO}の実装クラスです。
 * 
 */
public class SdjknDAOImpl extends GenericExtendedHibernateDAOImpl<Sdjkn, SdjknPK> implements SdjknDAO {

    public SdjknDAOImpl() {
        // Ties the generic base to Sdjkn entities keyed by SdjknPK.
        super(Sdjkn.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteSdjknByCalndCd(String calndCd) throws IllegalArgumentException {

        // A null calndCd fails here, before the session or any query is touched.
        Assert.notNull(calndCd, "calndCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // HQLの生成
        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sdjkn", "sdjkn");
        HQLUtil.appendWhere(strQuery);
        // Only the calndCd part of the key is matched, so one call can remove many rows.
        HQLUtil.andAppend(strQuery, "sdjkn.id.calndCd = :calndCd");

        // HQL実行
        final Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("calndCd", calndCd);
        // The bulk delete bypasses the session, so Sdjkn instances already loaded there stay in
        // memory after their rows are gone.
        query.executeUpdate();
    }
}
