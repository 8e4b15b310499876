/*
 * Finds the highest visit number (houmonno) among NKouho rows sharing one koukoucd, using an HQL
 * query assembled step by step on the Hibernate session from the generic base DAO.
 */
package com.belnonex.campus.domain.houmn.dao.impl;

import com.belnonex.campus.domain.NKouho;
import com.belnonex.campus.domain.NKouhoPK;
import com.belnonex.campus.domain.houmn.dao.KouhoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 
 * 候補のDAOクラス。
 * 
 */
public class KouhoDAOImpl extends
        GenericExtendedHibernateDAOImpl<NKouho, NKouhoPK> implements KouhoDAO {
    /**
     * インスタンスを生成する。
     */
    public KouhoDAOImpl() {
        // Gives the generic base the entity type it queries.
        super(NKouho.class);
    }

    @Override
    public Integer findMaxHoumonnoBykoukocd(String koukoucd)
            throws IllegalArgumentException {
        // A null koukoucd is stopped before any query is built.
        Assert.notNull(koukoucd, "koukoucd".concat(
                "にnullを指定することはできません"));
        // 訪問番号の最大値を取得するHQL文字列の生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Aggregates over the houmonno part of the composite id.
        HQLUtil.appendSelectItem(strQuery, "max(kouho.id.houmonno)", "max");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NKouho", "kouho");
        HQLUtil.appendWhere(strQuery);
        // Named parameter, bound below, keeps the value out of the HQL text.
        HQLUtil.andAppend(strQuery, "kouho.id.koukoucd = :koukoucd");
        Query query = super.getSession().createQuery(strQuery.toString());

        query.setString("koukoucd", koukoucd);
        // With no matching rows, max yields null, so callers may receive null.
        return (Integer) query.uniqueResult();
    }
}
