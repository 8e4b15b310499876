/*
 * Runs Hibernate Criteria queries over the HSetti settings master, using the session from
 * GenericHibernateDAOImpl, whose constructor receives HSetti.class. One finder returns every row
 * ordered by daihyflg and then settiCd. The other keeps only rows with an exact daihyflg and
 * orders them by settiCd.
 */
package com.belnonex.campus.domain.jkcmn.hsetti.dao.impl;

import com.belnonex.campus.domain.HSetti;
import com.belnonex.campus.domain.jkcmn.hsetti.dao.HSettiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 設定マスタのデータアクセスオブジェクトインタフェース実装クラス.
 */
public class HSettiDAOImpl extends GenericHibernateDAOImpl<HSetti, String>
        implements HSettiDAO {
    /** コンストラクタ */
    public HSettiDAOImpl() {
        super(HSetti.class);
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.domain.jkcmn.hsetti.dao.HSettiDAO#
     * findHSettiListOrderByDaihyflg()
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HSetti> findHSettiListOrderByDaihyflg()
            throws IllegalArgumentException {

        Criteria criteria = super.getSession().createCriteria(HSetti.class);
        // The order of the addOrder calls matters: daihyflg is the main sort key and settiCd only
        // breaks ties. For example, rows ("1","B"), ("0","C") and ("0","A") come back as
        // ("0","A"), ("0","C"), ("1","B").
        criteria.addOrder(Order.asc("daihyflg"));
        criteria.addOrder(Order.asc("settiCd"));

        // No restriction is added, so every row is loaded; an empty table gives an empty list.
        return criteria.list();
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.domain.jkcmn.hsetti.dao.HSettiDAO#
     * findHSettiListByDaihyflg(java.lang.String)
    */
    @SuppressWarnings("unchecked")
    @Override
    public List<HSetti> findHSettiListByDaihyflg(String daihyflg)
            throws IllegalArgumentException {

        // The check runs before the session is used, so a null argument fails before any query is
        // built.
        Assert.notNull(daihyflg, "daihyflgに nullを指定することはできません。");

        Criteria criteria = super.getSession().createCriteria(HSetti.class);
        criteria.add(Restrictions.eq("daihyflg", daihyflg));
        // Within a single flag value, settiCd alone decides the order.
        criteria.addOrder(Order.asc("settiCd"));

        return criteria.list();
    }
}
