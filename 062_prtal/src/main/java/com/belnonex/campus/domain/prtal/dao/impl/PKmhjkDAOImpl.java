/*
 * Reads the PKmhjk rows that belong to one message ID. It rejects a null ID, builds an HQL select
 * over the entity with the alias pkmhjk, filters on the messgId field of the composite key, binds
 * the value to the named parameter and returns the resulting list.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.PKmhjk;
import com.belnonex.campus.domain.PKmhjkPK;
import com.belnonex.campus.domain.prtal.dao.PKmhjkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * PKmhjkDAOの実装クラスです。
 *
 */
public class PKmhjkDAOImpl extends GenericExtendedHibernateDAOImpl<PKmhjk, PKmhjkPK> implements PKmhjkDAO {

    /**
     * PKmhjkDAOを生成します。
     */
    public PKmhjkDAOImpl() {
        super(PKmhjk.class);
    }

    /**
     * メッセージIDに該当するPKmhjkを取得します。<br>
     *
     * @param messgId メッセージID
     * @return メッセージIDに該当するPKmhjkの全ての内容
     * @throws IllegalArgumentException 引数がnullの場合
     */
    @Override
    public List<PKmhjk> findPKmhjkList(Long messgId) throws IllegalArgumentException {
        Assert.notNull(messgId, "messgIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "PKmhjk", "pkmhjk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "pkmhjk.id.messgId = :messgId");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("messgId", messgId);
        // Yields the matching PKmhjk entities, or an empty list when none match.
        return query.list();
    }

}
