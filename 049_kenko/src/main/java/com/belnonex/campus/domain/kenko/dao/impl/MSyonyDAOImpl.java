/*
 * Removes every MSyony row whose key has a given riyouId, using a bulk HQL delete built with
 * HQLUtil. The inherited generic DAO supplies the session through getSession.
 */
package com.belnonex.campus.domain.kenko.dao.impl;

import com.belnonex.campus.domain.MSyony;
import com.belnonex.campus.domain.MSyonyPK;
import com.belnonex.campus.domain.kenko.dao.MSyonyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * Kenko MSyony TableDAO
 */
public class MSyonyDAOImpl extends GenericExtendedHibernateDAOImpl<MSyony, MSyonyPK> implements MSyonyDAO {

    /**
     * コンストラクタ
     */
    public MSyonyDAOImpl() {
        super(MSyony.class);
    }

    @Override
    public void deleteByRiyouId(Integer riyouId) throws IllegalArgumentException {
        Assert.notNull(riyouId, "riyouIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "MSyony", "syony");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syony.id.riyouId = :riyouId");

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setInteger("riyouId", riyouId);

        // All matching rows are deleted by one bulk statement in the database. A null riyouId is
        // stopped earlier by the assert, and when nothing matches, nothing is deleted.
        query.executeUpdate();
    }
}
