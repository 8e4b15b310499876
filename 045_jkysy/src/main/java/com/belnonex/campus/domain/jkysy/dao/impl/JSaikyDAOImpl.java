/*
 * Reads JSaiky rows, which are keyed by the composite JSaikyPK, through Hibernate. The constructor
 * hands the entity class to GenericHibernateDAOImpl. findJSaikyList turns each non-null part of
 * the key into an equality filter and returns the matches sorted by all three key parts.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSaiky;
import com.belnonex.campus.domain.JSaikyPK;
import com.belnonex.campus.domain.jkysy.dao.JSaikyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JSaikyDAOの具体的な実装クラスです。
 */
public class JSaikyDAOImpl extends GenericHibernateDAOImpl<JSaiky, JSaikyPK> implements JSaikyDAO {

    public JSaikyDAOImpl() {
        super(JSaiky.class);
    }

    /**
     * 採用区分Ｃｏｄ、払出日、パターン区分でJSaikyを検索します。
     * <p>
     * <ul>
     * <li>JSaikyPKの採用区分Ｃｏｄは、指定されている場合のみ、条件に入れます。</li>
     * <li>JSaikyPKの払出日は、指定されている場合のみ、条件に入れます。</li>
     * <li>JSaikyPKのパターン区分は、指定されている場合のみ、条件に入れます。</li>
     * </ul>
     * <p>
     */
    @Override
    public List<JSaiky> findJSaikyList(JSaikyPK jsaikyPK)
            throws IllegalArgumentException {
        // A null key is rejected here because every filter below reads from it.
        Assert.notNull(jsaikyPK, "jsaikyPKにnullを指定することはできません");

        // Each non-null key part adds one AND-ed equality on the embedded comp_id property. For
        // example, a key with only saiyoNo set returns every haturedy and pattrndy under that
        // saiyoNo.
        Criteria criteria = super.getSession().createCriteria(JSaiky.class);
        // JSaikyPKから、条件を組み立てる。
        if (jsaikyPK.getSaiyoNo() != null) {
            criteria.add(Restrictions.eq("comp_id.saiyoNo", jsaikyPK.getSaiyoNo()));
        }
        if (jsaikyPK.getHaturedy() != null) {
            criteria.add(Restrictions.eq("comp_id.haturedy", jsaikyPK.getHaturedy()));
        }
        if (jsaikyPK.getPattrndy() != null) {
            criteria.add(Restrictions.eq("comp_id.pattrndy", jsaikyPK.getPattrndy()));
        }
        // The three orders apply in sequence, so results group by saiyoNo, then haturedy, then
        // pattrndy.
        criteria.addOrder(Order.asc("comp_id.saiyoNo")); // 採用区分Ｃｏｄ:昇順
        criteria.addOrder(Order.asc("comp_id.haturedy")); // 払出日:昇順
        criteria.addOrder(Order.asc("comp_id.pattrndy")); // パターン:昇順
        // When the key has no parts set, no filter is added and the whole table comes back in key
        // order.
        List<JSaiky> list = criteria.list();
        return list;
    }
}
