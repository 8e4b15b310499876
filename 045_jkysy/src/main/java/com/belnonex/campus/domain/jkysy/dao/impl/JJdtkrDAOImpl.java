/*
 * Reads JJdtkr rows, keyed by a Date, with Criteria. One variant returns the whole table ordered
 * by teksttdy ascending; the other returns only rows whose range from teksttdy to tekenddy
 * contains a given date.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JJdtkr;
import com.belnonex.campus.domain.jkysy.dao.JJdtkrDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * <p>
 * 自動計算適用のDAO（DAO層）。
 * </p>
 * 
 */
public class JJdtkrDAOImpl extends GenericHibernateDAOImpl<JJdtkr, Date>
        implements JJdtkrDAO {

    /**
     * コンストラクタ
     */
    public JJdtkrDAOImpl() {
        super(JJdtkr.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JJdtkr> findJJdtkrList() throws IllegalArgumentException {

        // No restriction is added, so every row is returned, earliest teksttdy first.
        Criteria criteria = super.getSession().createCriteria(JJdtkr.class);
        
        // ソート順序 
        criteria.addOrder(Order.asc("teksttdy"));             

        return criteria.list();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JJdtkr> findJJdtkrList(Date date) throws IllegalArgumentException {
        Assert.notNull(date, "dateに nullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JJdtkr.class);

        // 適用開始、終了日
        if (date != null ) {
            // le and ge make both ends inclusive, so a row whose tekenddy equals the date still
            // matches. No order is set here, so the database decides the order of the result.
            criteria.add(Restrictions.le("teksttdy", date));
            criteria.add(Restrictions.ge("tekenddy", date));
        }
        
        return criteria.list();
    }
}
