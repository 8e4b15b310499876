/*
 * Loads JSkkkr rows with Hibernate Criteria queries through the session inherited from the generic
 * DAO, filtering on fields of the composite key comp_id. One finder returns all rows for a
 * settiCd; the other returns only the rows in effect on a date for a given settiCd and shikyukn.
 * Both let the database sort the results, and null arguments are rejected by assertions before any
 * query runs.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSkkkr;
import com.belnonex.campus.domain.JSkkkrPK;
import com.belnonex.campus.domain.jkysy.dao.JSkkkrDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JSkkkrのDAO実装クラス。
 * 
 */
public class JSkkkrDAOImpl extends GenericHibernateDAOImpl<JSkkkr, JSkkkrPK>
        implements JSkkkrDAO {

    /**
     * コンストラクタ。
     */
    public JSkkkrDAOImpl() {
        super(JSkkkr.class);
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.jkysy.dao.JSkkkrDAO#findJSkkkrList(java.lang
     * .String)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JSkkkr> findJSkkkrList(String setticd)
            throws IllegalArgumentException {
        // setticdがnullの場合はエラー
        Assert.notNull(setticd, "setti_cdに nullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JSkkkr.class);
        criteria.add(Restrictions.eq("comp_id.settiCd", setticd));
        // Sorting is done by the database: teksttdy, then shikyukn, then kykanykn, all ascending.
        criteria.addOrder(Order.asc("comp_id.teksttdy"));
        criteria.addOrder(Order.asc("comp_id.shikyukn"));
        criteria.addOrder(Order.asc("comp_id.kykanykn"));
        List<JSkkkr> list = criteria.list();
        return list;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.jkysy.dao.JSkkkrDAO#findJSkkkrList(java.util
     * .Date, java.lang.String, java.lang.String)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JSkkkr> findJSkkkrList(Date date, String setticd,
            String shikyukn) throws IllegalArgumentException {
        Criteria criteria = null;
        // 指定日に適用中のJSkkkrを取得する
        Assert.notNull(date, "dateに nullを指定することはできません");
        Assert.notNull(setticd, "setti_cdに nullを指定することはできません");
        Assert.notNull(shikyukn, "shikyuknに nullを指定することはできません");

        criteria = super.getSession().createCriteria(JSkkkr.class);
        if (date != null) {
            // teksttdy <= date <= tekenddy, inclusive at both ends, selects the rows in effect on
            // date.
            criteria.add(Restrictions.le("comp_id.teksttdy", date));
            criteria.add(Restrictions.ge("tekenddy", date));
        }
        if (setticd != null) {
            criteria.add(Restrictions.eq("comp_id.settiCd", setticd));
        }
        if (shikyukn != null) {
            criteria.add(Restrictions.eq("comp_id.shikyukn", shikyukn));
        }
        // With settiCd and shikyukn fixed by the filters, the settiCd sort key cannot change the
        // order, so rows in effect sort by teksttdy and then kykanykn.
        criteria.addOrder(Order.asc("comp_id.teksttdy"));
        criteria.addOrder(Order.asc("comp_id.settiCd"));
        criteria.addOrder(Order.asc("comp_id.kykanykn"));
        List<JSkkkr> list = criteria.list();
        return list;
    }

}
