/*
 * Reads the PKmhky rows for one message ID and loads the related personal records in the same
 * query. The HQL outer-joins pkmhky.kyosy.kojin with fetch, filters on the messgId field of the
 * composite key, and returns the resulting entity list.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.PKmhky;
import com.belnonex.campus.domain.PKmhkyPK;
import com.belnonex.campus.domain.prtal.dao.PKmhkyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * PKmhkyDAOの実装クラスです。
 *
 */
public class PKmhkyDAOImpl extends GenericExtendedHibernateDAOImpl<PKmhky, PKmhkyPK> implements PKmhkyDAO {

    /**
     * PKmhkyDAOを生成します。
     */
    public PKmhkyDAOImpl() {
        super(PKmhky.class);
    }

    /**
     * メッセージIDに該当するPKmhkyを、個人情報をフェッチして取得します。<br>
     *
     * @param messgId メッセージID
     * @return  メッセージIDに該当するPKmhkyの全ての内容
     * @throws IllegalArgumentException 引数がnullの場合
     */
    @Override
    public List<PKmhky> findPKmhkyTreeList(Long messgId) throws IllegalArgumentException {
        Assert.notNull(messgId, "messgIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "PKmhky", "pkmhky");
        // The fetch join fills the kyosy.kojin association from the same select, so callers can
        // read the personal data of each row without issuing further queries.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch pkmhky.kyosy.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "pkmhky.id.messgId = :messgId");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("messgId", messgId);
        List<PKmhky> list = query.list();

        return list;
    }

}
