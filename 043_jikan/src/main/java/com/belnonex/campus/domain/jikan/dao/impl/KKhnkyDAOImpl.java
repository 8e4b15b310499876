/*
 * Reads KKhnky rows by the kohengrp part of their composite key; all other access is inherited
 * from GenericExtendedHibernateDAOImpl.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KKhnky;
import com.belnonex.campus.domain.KKhnkyPK;
import com.belnonex.campus.domain.jikan.dao.KKhnkyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;

import java.util.List;

import org.hibernate.Query;

public class KKhnkyDAOImpl extends GenericExtendedHibernateDAOImpl<KKhnky, KKhnkyPK>
        implements KKhnkyDAO {
    public KKhnkyDAOImpl() {
        super(KKhnky.class);
    }

    /**
     * 指定したkohengrpに該当するKKhnkyの一覧を取得する
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KKhnky> findByKohengrp(long kohengrp) {
        // No select clause is appended, so the query returns whole KKhnky entities.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KKhnky");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kkhnky.id.kohengrp = :kohengrp");

        Query query = getSession().createQuery(strQuery.toString());
        // kohengrp is a primitive long, so it cannot be null; a value with no matching rows gives
        // an empty list from query.list().
        query.setParameter("kohengrp", kohengrp);

        return query.list();
    }
}
