/*
 * Hibernate DAO for JSaike rows with one custom operation: a bulk HQL delete, built step by step
 * with HQLUtil, that removes every row whose key part hatureno matches the argument.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSaike;
import com.belnonex.campus.domain.JSaikePK;
import com.belnonex.campus.domain.jkysy.dao.JSaikeDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * JSaike用DAOの実装。
 */
public class JSaikeDAOImpl extends GenericHibernateDAOImpl<JSaike, JSaikePK> implements JSaikeDAO {

    /**
     * コンストラクタ。
     */
    public JSaikeDAOImpl() {
        super(JSaike.class);
    }

    /** {@inheritDoc} */
    public void deleteByHatureno(Long hatureno) throws IllegalArgumentException {
        // A null hatureno is rejected before any query text is built.
        Assert.notNull(hatureno, "hatureno"
                + "にnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();

        // DELETE句
        HQLUtil.appendDelete(strQuery);

        // FROM句
        HQLUtil.appendFrom(strQuery);

        // モデル名,エイリアス
        HQLUtil.appendFromItem(strQuery, "JSaike", "jsaike");

        // WHERE句
        HQLUtil.appendWhere(strQuery);
        // The key is reached through the id path; the other DAOs here use comp_id.
        HQLUtil.andAppend(strQuery, "jsaike.id.hatureno = :hatureno");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setParameter takes the parameter type from the Long value, where the other DAOs use
        // typed setters.
        query.setParameter("hatureno", hatureno);
        query.executeUpdate();
    }
}
