/*
 * Lists Setti rows for a single settiKn value with a Hibernate Criteria query, sorted by settiCd
 * in ascending order. The entity's key type is String, and all other data access is inherited from
 * the generic Hibernate DAO.
 */
package com.belnonex.campus.domain.jkcmn.setti.dao.impl;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.jkcmn.setti.dao.JKSettiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JKDomain 共通Settiの<b>Data Access Object 実装</b>
 * 
 *
 */
public class JKSettiDAOImpl extends GenericHibernateDAOImpl<Setti, String> implements JKSettiDAO {
    
    /**
     * 標準のコンストラクタ
     */
    public JKSettiDAOImpl() {

        super(Setti.class);
    }

    /**
     * {@inheritDoc}
     */
	@SuppressWarnings("unchecked")
    public List<Setti> findSettiListBySettiKn(String settiKn) throws IllegalArgumentException {

        // A null settiKn is refused before the session is touched, in line with the
        // IllegalArgumentException the interface declares.
        Assert.notNull(settiKn, "settiKnに nullを指定することはできません。");

        final Criteria criteria = super.getSession().createCriteria(Setti.class);
        //settiKn(設定区分)で指定された設定区分の設定情報を取得
        criteria.add(Restrictions.eq("settiKn", settiKn));
        criteria.addOrder(Order.asc("settiCd"));

        return criteria.list();
    }
}
