/*
 * Deletes every Sched row whose composite key carries a given calndCd, in one bulk HQL delete.
 */
package com.belnonex.campus.domain.sched.dao.impl;

import com.belnonex.campus.domain.Sched;
import com.belnonex.campus.domain.SchedPK;
import com.belnonex.campus.domain.sched.dao.SchedDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * {@link SchedDAO}の実装クラスです。
 * 
 */
public class SchedDAOImpl extends GenericExtendedHibernateDAOImpl<Sched, SchedPK> implements SchedDAO {

    public SchedDAOImpl() {
        // Ties the generic base to Sched entities keyed by SchedPK.
        super(Sched.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteSchedByCalndCd(String calndCd) throws IllegalArgumentException {

        // A null calndCd is rejected before any HQL is built, so the delete never runs without its
        // filter value.
        Assert.notNull(calndCd, "calndCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // HQLの生成
        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sched", "sched");
        HQLUtil.appendWhere(strQuery);
        // Filters on the calndCd part of the key, so all rows that share it are removed together.
        HQLUtil.andAppend(strQuery, "sched.id.calndCd = :calndCd");

        // HQL実行
        final Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("calndCd", calndCd);
        // The bulk delete acts on the database directly; Sched objects already loaded in the
        // session are not removed by it.
        query.executeUpdate();
    }
}
