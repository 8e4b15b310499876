/*
 * Fetches the Infom row whose infoNo equals the largest infoNo in the table, using an HQL
 * in-subquery built with HQLUtil. findInfomByMaxInfoNo builds the outer query, and appendSubQuery
 * writes the max select inside its parentheses.
 */
package com.belnonex.campus.domain.menus.dao.impl;

import com.belnonex.campus.domain.Infom;
import com.belnonex.campus.domain.menus.dao.InfomDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;

import org.hibernate.Query;

/**
 * InfomDAOImpl
 *
 */
public class InfomDAOImpl extends GenericExtendedHibernateDAOImpl<Infom, Integer> implements
        InfomDAO {

    public InfomDAOImpl() {
        super(Infom.class);
    }

    @Override
    public Infom findInfomByMaxInfoNo() throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Infom");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "infom.infoNo in ");
        HQLUtil.append(strQuery, "(");
        // The subquery aliases the entity as infom2, so its max is taken over the whole table and
        // does not depend on the outer infom row.
        appendSubQuery(strQuery);
        HQLUtil.append(strQuery, ")");

        Query query = super.getSession().createQuery(strQuery.toString());
        logger.debug("HQL in findInfomByMaxInfoNo[%s]", strQuery.toString());
        // uniqueResult returns null when the table is empty.
        return (Infom) query.uniqueResult();
    }

    /**
     * 最大のお知らせ番号をサブクエリから取得します.
     * @param strQuery HQL
     */
    protected void appendSubQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "max(infom2.infoNo) as infoNo2");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Infom", "infom2");
    }
}
