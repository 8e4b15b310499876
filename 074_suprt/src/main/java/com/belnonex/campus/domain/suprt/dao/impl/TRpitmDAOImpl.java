/*
 * Deletes TRpitm rows for a gakrepid, either all of them or only those whose mhitmNo is missing
 * from a given list, using bulk HQL deletes that share the prefix built by createDeleteQuery.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TRpitm;
import com.belnonex.campus.domain.TRpitmPK;
import com.belnonex.campus.domain.suprt.dao.TRpitmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * DAO class to manipulate the TRpitm.
 */
public class TRpitmDAOImpl extends GenericExtendedHibernateDAOImpl<TRpitm, TRpitmPK> implements TRpitmDAO {

    public TRpitmDAOImpl() {
        super(TRpitm.class);
    }

    @Override
    public void deleteByGakrepid(Integer gakrepid) throws IllegalArgumentException {

        Assert.notNull(gakrepid, "gakrepidにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        createDeleteQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakrepid", gakrepid);

        query.executeUpdate();
    }

    @Override
    public void deleteByGakrepidAndExistMhitmNoList(Integer gakrepid, List<Integer> existMhitmNoList)
            throws IllegalArgumentException {

        Assert.notNull(gakrepid, "gakrepidにnullを指定することはできません");
        Assert.notNull(existMhitmNoList, "existMhitmNoListにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        createDeleteQuery(strQuery);
        // The not-in condition is added only when the list has elements, so an empty list deletes
        // every item for the gakrepid; for a list of 1 and 3, items 2 and 4 are removed while 1
        // and 3 are kept.
        HQLUtil.andAppend(strQuery, "trpitm.id.mhitmNo not in (:existMhitmNoList)", existMhitmNoList.size() > 0);

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setInteger("gakrepid", gakrepid);
        // Uses the same size test as the clause above, so :existMhitmNoList is bound exactly when
        // the query contains it.
        if (existMhitmNoList.size() > 0) {
            query.setParameterList("existMhitmNoList", existMhitmNoList);
        }

        query.executeUpdate();
    }

    /**
     * TRpitm削除クエリ生成(共通)
     * 
     * @param strQuery
     */
    protected void createDeleteQuery(StringBuilder strQuery) {
        // Callers depend on the alias trpitm and on the trailing :gakrepid condition, which they
        // must bind themselves.
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TRpitm", "trpitm");
        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "trpitm.id.gakrepid = :gakrepid");
    }

}
