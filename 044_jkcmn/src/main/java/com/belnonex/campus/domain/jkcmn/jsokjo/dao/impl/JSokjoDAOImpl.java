/*
 * Runs a Hibernate Criteria query over JSokjo and treats the key object as a filter. Each non-null
 * key field adds an equality condition, and each null field is skipped. The result is always
 * ordered by kojsyucd, then kojkaicd, whichever conditions were applied.
 */
package com.belnonex.campus.domain.jkcmn.jsokjo.dao.impl;

import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.domain.jkcmn.jsokjo.dao.JSokjoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JKDomain JSokjo関連のData Access Object 実装
 * 
 *
 */
public class JSokjoDAOImpl extends GenericHibernateDAOImpl<JSokjo, JSokjoPK> implements JSokjoDAO {

    /** serialVersionUID */
    private static final long serialVersionUID = 2420970440249344829L;

    /**
     * 標準のコンストラクタ
     */
    public JSokjoDAOImpl() {

        super(JSokjo.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<JSokjo> findJSokjoList(JSokjoPK jsokjoPK) throws IllegalArgumentException {

        // Only the key object itself must be non-null; either of its fields may be null.
        Assert.notNull(jsokjoPK, "jsokjoPKにnullを指定することはできません");
        
        Criteria criteria = getSession().createCriteria(JSokjo.class);
        
        // 指定された項目のみ条件に加える
        if (jsokjoPK.getKojsyucd() != null) {
            criteria.add(Restrictions.eq("comp_id.kojsyucd", jsokjoPK.getKojsyucd()));
        }

        // If both fields are null, no condition is added and every JSokjo row is returned. If only
        // kojsyucd is set, every kojkaicd under that code is returned.
        if (jsokjoPK.getKojkaicd() != null) {

            criteria.add(Restrictions.eq("comp_id.kojkaicd", jsokjoPK.getKojkaicd()));
        }
        
        criteria.addOrder(Order.asc("comp_id.kojsyucd"));
        criteria.addOrder(Order.asc("comp_id.kojkaicd"));
        
        return criteria.list();
    }

}
