/*
 * Deletes or lists PKmday rows by message ID, using HQL built in a StringBuilder and run on the
 * current Hibernate session. The delete path appends its prefix and then calls two protected
 * builders, one for the FROM entity and one for the messgId condition. It binds the value with
 * setLong and executes. The list path writes the same FROM and WHERE text inline and binds a Long.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.PKmday;
import com.belnonex.campus.domain.prtal.dao.PKmdayDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * PKmdayDAOインターフェースの実装クラスです。
 *
 */
public class PKmdayDAOImpl extends GenericExtendedHibernateDAOImpl<PKmday, Long> implements PKmdayDAO {

    /**
     * PKmdayDAOを生成します。
     */
    public PKmdayDAOImpl() {
        super(PKmday.class);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void deletePKmdayByMessgId(long messgId) throws IllegalArgumentException {
        Assert.notNull(messgId, "messgIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        deletePKmdayByMessgIdQueryFromBlock(strQuery);
        deletePKmdayByMessgIdQueryWhereBlock(strQuery);
        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds the primitive value to the :messgId placeholder written by the WHERE block
        // builder.
        query.setLong("messgId", messgId);
        // Bulk delete that removes every row whose key holds this message ID without loading
        // entities; the returned count is discarded.
        query.executeUpdate();
    }

    /**
     * DELETE文のFROMクエリをappendします。
     *
     * @param strQuery HQL
     */
    protected void deletePKmdayByMessgIdQueryFromBlock(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "PKmday", "pkmday");
    }

    /**
     * DELETE文のWHEREクエリをappendします。
     *
     * @param strQuery HQL
     */
    protected void deletePKmdayByMessgIdQueryWhereBlock(StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "pkmday.id.messgId = :messgId");
    }

    /**
     * メッセージIDに該当するPKmdayを取得します。<br>
     *
     * @param messgId メッセージID
     * @return  メッセージIDに該当するPKmdayの全ての内容
     * @throws IllegalArgumentException 引数がnullの場合
     */
    @Override
    public List<PKmday> findPKmdayList(Long messgId) throws IllegalArgumentException {
        Assert.notNull(messgId, "messgIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();

        // Repeats the FROM and WHERE text of the delete builders inline instead of calling them,
        // so a change to the alias or the condition must be made in both places.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "PKmday", "pkmday");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "pkmday.id.messgId = :messgId");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("messgId", messgId);
        // Returns the matching PKmday entities, or an empty list when none match.
        return query.list();
    }
}
