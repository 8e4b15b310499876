/*
 * Reads the PKmhks rows for one message ID. It builds an HQL select over the entity with a
 * condition on the messgId field of the composite key, then binds the ID. A result transformer
 * removes repeated instances of the same root entity from the returned list.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.PKmhks;
import com.belnonex.campus.domain.PKmhksPK;
import com.belnonex.campus.domain.prtal.dao.PKmhksDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;

/**
 * PKmhksDAOの実装クラスです。
 */
public class PKmhksDAOImpl extends GenericExtendedHibernateDAOImpl<PKmhks, PKmhksPK> implements PKmhksDAO {

    /**
     * PKmhksDAOを生成します。
     */
    public PKmhksDAOImpl() {
        super(PKmhks.class);
    }

    /**
     * メッセージIDに該当するPKmhksを重複なしで取得します。 <br>
     *
     * @param messgId
     *            メッセージID
     * @return メッセージIDに該当するPKmhksの一覧
     * @throws IllegalArgumentException
     *             引数がnullの場合
     */
    @Override
    public List<PKmhks> findPKmhksList(Long messgId) throws IllegalArgumentException {
        Assert.notNull(messgId, "messgIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "PKmhks", "pkmhks");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "pkmhks.id.messgId = :messgId");
        Query query = super.getSession().createQuery(strQuery.toString());
        // DISTINCT_ROOT_ENTITY removes duplicate references to the same PKmhks instance after the
        // rows are read, so the returned list holds each entity at most once.
        query.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);
        query.setParameter("messgId", messgId);
        return query.list();
    }

}
