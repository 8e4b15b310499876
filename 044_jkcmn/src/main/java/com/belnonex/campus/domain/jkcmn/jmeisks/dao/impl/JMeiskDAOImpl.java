/*
 * Builds Hibernate Criteria queries over JMeisk that filter on the year code in the composite key
 * and sort by sortNo, then by kskmsycd. findAllJmeiskList takes the code directly and can also
 * limit the result to displayed rows. findJMeiskList reads the code from a key object and has no
 * display filter.
 */
package com.belnonex.campus.domain.jkcmn.jmeisks.dao.impl;

import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkcmn.jmeisks.dao.JMeiskDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JKDomain JMeisk関連のData Access Object 実装
 * 
 *
 */
public class JMeiskDAOImpl extends GenericHibernateDAOImpl<JMeisk, JMeiskPK> implements JMeiskDAO {

    /** serialVersionUID */
    private static final long serialVersionUID = 4798793106461626028L;

    /**
     * 標準のコンストラクタ
     */
    public JMeiskDAOImpl() {

        super(JMeisk.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<JMeisk> findAllJmeiskList(String ksnkmkcd, boolean hyoujiknFlg) throws IllegalArgumentException {

        // A null code is refused here, before any session or criteria work starts.
        Assert.notNull(ksnkmkcd, "ksnkmkcdにnullを指定することはできません");

        final Criteria criteria = super.getSession().createCriteria(JMeisk.class);
        criteria.add(Restrictions.eq("comp_id.ksnkmkcd", ksnkmkcd));
        // When the flag is false, no display condition is added, so rows with any display value
        // are returned.
        if (hyoujiknFlg) {
            criteria.add(Restrictions.eq("hyoujikn", KubunCommon.HYOUJI_YES.getValue()));
        }
        
        //並び順設定
        criteria.addOrder(Order.asc("sortNo"));
        // Breaks ties between rows with equal sortNo. Two rows with sortNo 1 and kskmsycd B and A
        // are returned as A, then B.
        criteria.addOrder(Order.asc("comp_id.kskmsycd"));

        return criteria.list();
    }
    
    /**
     * {@inheritDoc}
     */
    public List<JMeisk> findJMeiskList(final JMeiskPK jmeiskPK) throws IllegalArgumentException {

        Assert.notNull(jmeiskPK, "jmeiskPKにnullを指定することはできません");
        
        final Criteria criteria = super.getSession().createCriteria(JMeisk.class);
        // Only the key's year code becomes a condition. Every row for that year is returned, not
        // just the row that matches the whole key.
        criteria.add(Restrictions.eq("comp_id.ksnkmkcd", jmeiskPK.getKsnkmkcd()));
        
        //並び順設定
        criteria.addOrder(Order.asc("sortNo"));
        criteria.addOrder(Order.asc("comp_id.kskmsycd"));

        List<JMeisk> list = criteria.list();

        return list;
    }
}
