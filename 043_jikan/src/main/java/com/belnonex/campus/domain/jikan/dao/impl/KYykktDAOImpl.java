/*
 * Manages KYykkt rows that share a group number taken from a database sequence: a group is created
 * in one call, then read or deleted by that number.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KYykkt;
import com.belnonex.campus.domain.KYykktPK;
import com.belnonex.campus.domain.jikan.dao.KYykktDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Collection;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.type.StandardBasicTypes;

/**
 * K_YykktテーブルのDAO実装。
 */
public class KYykktDAOImpl extends GenericHibernateDAOImpl<KYykkt, KYykktPK> implements KYykktDAO {
    /**
     * コンストラクタ。
     */
    public KYykktDAOImpl() {
        super(KYykkt.class);
    }

    @Override
    public Long getNewYykktgrp() {
        // Native SQL is used because the sequence is read directly. Each call uses up one value
        // even if nothing is saved with it.
        String strQuery = "select KYYKKT_YYKKTGRP_SEQ.nextval as yykktgrp from dual";
        // addScalar fixes the result type to Long, so the cast on the next line holds.
        Query query = getSession().createSQLQuery(strQuery).addScalar("yykktgrp", StandardBasicTypes.LONG);
        return (Long) query.uniqueResult();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<KYykkt> findByYykktgrp(final long yykktgrp) {
        // クエリ作成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery); // FROM句 作成
        HQLUtil.appendFromItem(strQuery, "KYykkt");
        HQLUtil.appendWhere(strQuery); // WHERE句 作成
        HQLUtil.andAppend(strQuery, "kyykkt.id.yykktgrp = :yykktgrp");

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("yykktgrp", yykktgrp);

        return query.list();
    }

    @Override
    public Long createEntitiesWithSameGroup(final Collection<KYykkt> kYykkts) {
        // An empty collection is rejected before a sequence value is drawn.
        Assert.notEmpty(kYykkts);

        Long yykktgrp = getNewYykktgrp();
        for (KYykkt kYykkt : kYykkts) {
            // The group number is part of the composite key, so it must be stamped on each entity
            // before createEntities. For example, three entities and a sequence value of 42 all
            // get 42, and findByYykktgrp(42) then returns those three.
            kYykkt.getComp_id().setYykktgrp(yykktgrp);
        }

        createEntities(kYykkts);

        return yykktgrp;
    }

    /**
     * Returns the number of rows the bulk delete removed, for example 3 for the list [42] in the
     * example above.
     */
    @Override
    public int deleteByYykktgrp(final List<Long> yykktgrpList) {
        Assert.notNull(yykktgrpList, "yykktgrpList\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // クエリ作成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery); // DELETE句 作成
        HQLUtil.appendFrom(strQuery); // FROM句 作成
        HQLUtil.appendFromItem(strQuery, "KYykkt");
        HQLUtil.appendWhere(strQuery); // WHERE句 作成
        HQLUtil.andAppend(strQuery, "kyykkt.id.yykktgrp in (:yykktgrpList)");

        // SQL生成
        Query query = getSession().createQuery(strQuery.toString());

        // パラメータセット
        query.setParameterList("yykktgrpList", yykktgrpList);

        // SQL実行
        return query.executeUpdate();
    }

}
