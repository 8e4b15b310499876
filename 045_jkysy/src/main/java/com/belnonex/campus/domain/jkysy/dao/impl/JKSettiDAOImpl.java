/*
 * Finds Setti rows whose settiKn equals a given value, using a Criteria query on the current
 * Hibernate session. Results are sorted by settiCd in ascending order, and a null name is rejected
 * before any query runs.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.jkysy.dao.JKSettiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 設置校DAO実装クラスです。
 */
public class JKSettiDAOImpl extends GenericHibernateDAOImpl<Setti, String> implements
        JKSettiDAO {

    /**
     * {@code JKSettiDAOImpl} インスタンスを生成します。
     */
    public JKSettiDAOImpl() {
        // Binds this DAO to the Setti entity for the generic base class.
        super(Setti.class);
    }

    /**
     * 設置校名称を指定して、設置校リストを取得します。
     * 
     * @param settiKn
     *            設置校名称
     * @return 設置校リスト
     * @throws IllegalArgumentException
     *             settiKnにnullを指定した場合
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Setti> findSettiListBySettiKn(String settiKn) throws IllegalArgumentException {

        // 入力チェック
        Assert.notNull(settiKn, "settiKnに nullを指定することはできません。");

        Criteria criteria = super.getSession().createCriteria(Setti.class);
        // This is exact equality, not a pattern match, so a partial name finds nothing.
        criteria.add(Restrictions.eq("settiKn", settiKn));
        // Sorting by settiCd gives a fixed order when several rows share the same name.
        criteria.addOrder(Order.asc("settiCd"));

        return criteria.list();
    }

}
